/*
 * Maps a confirm call's Result to a screen event on liveState. A success posts Done, and a Result
 * that carries an exception posts Failed.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

class ConfirmResultHandler(private val viewModel: JalraRiaViewModel) : Function1<Result<Unit>, Unit> {

    override fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            viewModel.liveState.setValue(PelvaRelEvent.Done)
        }

        if (result.exceptionOrNull() != null) {
            viewModel.liveState.setValue(PelvaRelEvent.Failed)
        }
    }
}
