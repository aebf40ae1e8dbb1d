/*
 * Turns a Unit result into Saved on success or Failed on failure. A Result is always one or the
 * other, so exactly one state is published.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

class UnitResultCallback(private val viewModel: AuctionEndedViewModel) :
    (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            viewModel.liveState.value = AuctionEndedState.Saved
        }
        if (result.isFailure) {
            viewModel.liveState.value = AuctionEndedState.Failed
        }
    }
}
