package y1

import androidx.compose.ui.unit.IntOffset

/** IntOffset, boxed the way the decompiled files build it: h_2(packedValue). */
class h_2(private val packedValue: Long) {
    val value: IntOffset get() = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

    companion object {
        /** IntOffset's stability flag. */
        const val c = 0
    }
}
