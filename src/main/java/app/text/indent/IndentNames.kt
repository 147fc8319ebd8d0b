package app.text.indent

/** The line-break finder that RegexMatchSequence takes: from an index, the next break's start and length. */
interface h_2 : (CharSequence, Int) -> Pair<Int, Int>?

/** Finds the nearest of the delimiters from an index on. */
class DelimiterList(private val delimiters: List<String>, private val ignoreCase: Boolean) : h_2 {
    override fun invoke(input: CharSequence, index: Int): Pair<Int, Int>? =
        input.findAnyOf(delimiters, index, ignoreCase)?.let { it.first to it.second.length }
}

object IndexGuard {
    @JvmStatic
    fun checkIndex(limit: Int) = require(limit >= 0) { "Limit must be non-negative, but was $limit" }
}

object StringBlankUtils {
    @JvmStatic
    fun isBlank(string: String): Boolean = string.isBlank()
}
