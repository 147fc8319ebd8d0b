package n0

import androidx.compose.ui.Modifier

/** Modifier. */
data class f_2(val m: Modifier) : ui.UiModifier(m) {
    /** then(other) */
    fun w(other: Modifier): f_2 = f_2(m.then(other))

    class a_2 {
        companion object {
            /** the Modifier companion, the empty modifier */
            @JvmField
            val j = f_2(Modifier)
        }
    }
}
