/*
 * A do-nothing action, the default back handler for the scan screen.
 */
package app.scan

object EmptyDismissAction : () -> Unit {
    override fun invoke() {}

}
