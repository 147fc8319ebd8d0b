package text

/** Text units as their packed Long: the type in the high bits, the float's bits in the low ones. */
object TextUnits {
    /** n.sp, packed */
    @JvmStatic
    fun sp(n: Int): Long = packed(n.toFloat(), 0x100000000L)

    /** TextUnit(value, type), packed */
    @JvmStatic
    fun packed(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
