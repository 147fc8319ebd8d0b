package r1

import androidx.compose.ui.text.font.FontWeight

/** FontWeight. */
open class z_2(val a: FontWeight) {
    companion object {
        /** FontWeight.Bold */
        @JvmField
        val n = z_2(FontWeight.Bold)
    }
}
