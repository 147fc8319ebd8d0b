package text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Text units as their packed Long: the type in the high bits, the float's bits in the low ones. */
object TextUnits {
    /** n.sp, packed */
    @JvmStatic
    fun sp(n: Int): Long = 0x100000000L or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The TextUnit of a packed value: type in bits 32-39 (1 sp, 2 em), the float in the low bits. */
    fun unpacked(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
