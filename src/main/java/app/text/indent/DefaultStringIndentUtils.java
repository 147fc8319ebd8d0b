/*
 * Adds nothing to StringIndentUtils; its static trimIndent can be called through either class
 * name.
 */
package app.text.indent;

public class DefaultStringIndentUtils extends StringIndentUtils {
}
