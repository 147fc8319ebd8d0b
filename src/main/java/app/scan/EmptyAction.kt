/*
 * A do-nothing action, the default back handler for the scan content.
 */
package app.scan

object EmptyAction : () -> Unit {
    override fun invoke() {}

}
