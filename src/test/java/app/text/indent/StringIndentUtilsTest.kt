/*
 * Pins StringIndentUtils.trimIndent: blank first and last lines drop, the smallest indent of
 * non-blank lines is cut, and "\r\n", a lone "\r" and "\n" each end a line.
 */
package app.text.indent

import org.junit.Assert.assertEquals
import org.junit.Test

class StringIndentUtilsTest {
    @Test
    fun smallestIndentOfNonBlankLinesIsRemoved() {
        assertEquals("a\n  b", StringIndentUtils.trimIndent("\n    a\n      b\n"))
    }

    @Test
    fun everyLineBreakSplitsAndOutputJoinsWithLf() {
        assertEquals("a\nb\n\nc", StringIndentUtils.trimIndent("  a\r\n  b\r \n  c"))
    }

    @Test
    fun blankOnlyInputGivesEmptyText() {
        assertEquals("", StringIndentUtils.trimIndent("   \n  "))
    }
}
