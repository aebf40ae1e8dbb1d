/*
 * Exposes host as a no-argument function, and each call runs host.onConfirm().
 */
package app.counteroffer

class ProposedCounterOfferDismissLambda(val host: CounterOfferActions) : Function0<Unit> {
    override fun invoke() {
        host.onConfirm()
    }
}
