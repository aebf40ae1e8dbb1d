/*
 * Suspending wrapper that, when invoked, calls show() on the held n3_2.
 */
package app.auction.bid

import l1.n3_2

class CollectStateSuspend(
    private val flow: n3_2,
) {
    suspend operator fun invoke() {
        flow.show()
    }
}
