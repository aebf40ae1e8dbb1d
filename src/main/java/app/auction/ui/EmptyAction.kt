/*
 * Singleton callback whose invoke does nothing, filling any () -> Unit slot.
 */
package app.auction.ui

object EmptyAction : () -> Unit {

    override fun invoke() {

    }

}
