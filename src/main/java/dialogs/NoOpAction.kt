/*
 * Do-nothing callback, used as AuctionPriceDialog's default onDismiss.
 */
package dialogs

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }

}
