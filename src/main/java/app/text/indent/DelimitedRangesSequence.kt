/*
 * Lazily splits input into the ranges between the matches that nextMatch reports as (index,
 * length) pairs, beginning at startIndex clamped to 0..length. The iterator computes one range
 * ahead: state -1 means not yet computed, 1 means result holds the next range, 0 means done. A
 * positive limit caps the number of ranges, and the last range always runs to the end of input.
 */
package app.text.indent

private class DelimitedRangesSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {

        /**
         * Состояние: 1 = результат в result, 0 = нет следующего совпадения, -1 = неизвестно
         */
        var state: Int = -1

        /**
         * Найденное значение следующего элемента коллекции до вызова метода next
         */
        private var result: IntRange? = null

        /**
         * Начало области поиска
         */
        private var nextSearch: Int = startIndex.coerceIn(0, input.length)

        /**
         * Начало текущего диапазона
         */
        private var nextStart: Int = nextSearch

        /**
         * Количество рассчитанных диапазонов
         */
        var count: Int = 0


        /**
         * Рассчитывает результат следующей итерации
         */
        private fun calcNext() {
            // A nextSearch of -1 means the closing range has already been produced.
            if (nextSearch < 0) {
                state = 0
                result = null
            } else if (limit > 0 && ++count >= limit || nextSearch > input.length) {
                // Example: with limit 2 the second call makes count 2, so the rest of the input
                // becomes the final range. An empty match at the end leaves nextSearch at length +
                // 1, which gives an empty range here.
                result = nextStart..input.lastIndex
                nextSearch = -1
                state = 1
            } else {
                val match = nextMatch(input, nextSearch)

                if (match == null) {
                    // With no match the remainder is the last range; empty input gives one range,
                    // 0..-1.
                    result = nextStart..input.lastIndex
                    nextSearch = -1
                } else {
                    val (index, length) = match
                    // For "a,b" with a match (1, 1), this range is 0..0 and the next starts at 2.
                    result = nextStart until index
                    nextStart = index + length
                    // После пустого совпадения поиск продолжается со следующего символа.
                    nextSearch = nextStart + if (length == 0) 1 else 0
                }
                state = 1
            }
        }

        override fun hasNext(): Boolean {
            // A repeat hasNext call doesn't advance, because calcNext runs only while state is -1.
            if (state == -1)
                calcNext()
            return state == 1
        }

        override fun next(): IntRange {
            if (state == -1)
                calcNext()
            if (state == 0)
                throw NoSuchElementException()
            val result = result as IntRange
            this.result = null
            // Resetting state makes the following hasNext or next compute a fresh range.
            state = -1
            return result
        }
    }

}
