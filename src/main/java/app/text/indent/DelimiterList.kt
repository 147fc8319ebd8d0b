package app.text.indent

/** Finds the nearest of the delimiters from an index on. */
class DelimiterList(private val delimiters: List<String>, private val ignoreCase: Boolean) : (CharSequence, Int) -> @JvmSuppressWildcards Pair<Int, Int>? {
    override fun invoke(input: CharSequence, index: Int): Pair<Int, Int>? =
        input.findAnyOf(delimiters, index, ignoreCase)?.let { it.first to it.second.length }
}
