/*
 * Listener that does nothing; OfferSetDialog uses it until create sets one.
 */
package offerdialog

object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
