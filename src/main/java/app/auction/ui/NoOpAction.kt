/*
 * Singleton () -> Unit callback with an empty invoke, so calling it has no effect.
 */
package app.auction.ui

object NoOpAction : () -> Unit {

    override fun invoke() {

    }

}
