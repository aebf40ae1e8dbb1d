/*
 * Turns a re-run result delivered to the fragment into a ReRunAuction action. A null result is
 * ignored. Otherwise the fragment's user id and inspection id are combined with the result's
 * confirmed price.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import app.rerun.ReRunParams
import app.rerun2.ReRunResult

internal class ReRunResultLambda(
    private val fragment: CounterOfferFragment
) : (ReRunResult?) -> Unit {
    override fun invoke(reRunParams: ReRunResult?) {
        reRunParams?.let {
            with(fragment) {
                viewModel.dispatchAction(
                    AuctionRunningAction.ReRunAuction(
                        ReRunParams(
                            userId = params.userId,
                            carId = params.inspectionId,
                            confirmedPrice = it.confirmedPrice
                        )
                    )
                )
            }
        }
    }
}
