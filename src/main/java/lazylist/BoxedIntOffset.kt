package lazylist

import androidx.compose.ui.unit.IntOffset

/** IntOffset, boxed for Java: BoxedIntOffset(packedValue). */
class BoxedIntOffset(private val packedValue: Long) {
    val value: IntOffset get() = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
}
