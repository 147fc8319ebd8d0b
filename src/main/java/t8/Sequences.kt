package t8

/** A sequence of the transformer's results for each element of the source. */
class m_2<T, R>(sequence: Sequence<T>, transformer: (T) -> R) : Sequence<R> by sequence.map(transformer)

object k_2 {
    @JvmStatic
    fun <T> G0(sequence: Sequence<T>): MutableList<T> = sequence.toMutableList()
}
