/*
 * Turns a Result<Unit> into a SuccessEvent or FailureEvent on the owner's liveState.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import kotlin.Result

class TelraVikResultHandler(private val owner: TelraVikViewModel) :
        Function1<Result<Unit>, Unit> {

    override fun invoke(result: Result<Unit>) {
        if (result.isSuccess)
            owner.liveState.value = TelraVikEvent.SuccessEvent

        // A Result is either a success or a failure holding an exception, so exactly one of the
        // two assignments runs.
        if (result.exceptionOrNull() != null) {
            owner.liveState.value = TelraVikEvent.FailureEvent
        }
    }
}
