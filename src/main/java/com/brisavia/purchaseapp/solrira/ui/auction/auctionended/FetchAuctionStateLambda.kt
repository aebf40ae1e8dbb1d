/*
 * Runs the check for the current inspection and turns its result into a rerun dialog effect, an
 * error effect or a Failed state. Effects go to job, while lasting screen states go to liveState.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auction3.CheckResult

suspend fun AuctionEndedViewModel.fetchAuctionState() {
    val checkVinEvent = checkVinBlockingUseCase.checkEltaTor(
        evaluationParams.inspectionId
    )
    // A failed call yields Failed. The getOrThrow below cannot throw because success was checked
    // first.
    if (checkVinEvent.isSuccess) {
        checkVinEvent.getOrThrow().apply {
            if (status == CheckResult.OK) {
                val action = reRunAction
                val info = bidInfo
                if (info.rerunActions.size == 1) {
                    val analytics = analytics
                    analytics.tracker.track(
                        "auc_end_rerun_button_selected",
                        hashMapOf("inspection_id" to analytics.inspectionId)
                    )
                }
                job.value = AuctionEndedEffect.ShowRerunDialog(
                    info.auctionType,
                    action,
                    info.reRunLeft,
                    oldPrice = info.expectedPrice?.amount ?: 0
                )
            } else {
                job.value = AuctionEndedEffect.ShowRerunError(status, data)
            }
        }
    } else {
        liveState.value = AuctionEndedState.Failed
    }
}
