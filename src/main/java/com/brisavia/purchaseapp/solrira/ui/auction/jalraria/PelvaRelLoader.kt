/*
 * Checks whether the evaluation's vehicle is blocked and picks what the screen shows next. If the
 * check returns OK, it shows a rerun dialog built from the cached view item. Any other status
 * shows a rerun error with the check's status and data. If the call itself fails, it posts Failed.
 * The load can run directly or as a coroutine block.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import kotlinx.coroutines.CoroutineScope

import auction3.CheckResult

class PelvaRelLoader(private val viewModel: JalraRiaViewModel) : suspend (CoroutineScope) -> Unit {
    /** Runs the load as a coroutine block (the back click's launch). */
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        val result = viewModel.checkVinBlockingUseCase.checkEltaTor(viewModel.evaluationParams.id)

        if (result.isSuccess) {
            val blockingInfo = result.getOrNull()!!

            if (blockingInfo.status == CheckResult.OK) {
                val selectedOption = viewModel.rerunAction

                // Reads the item PelvaRelMapper stored, so the mapper must have run before this.
                val data = viewModel.data

                // A single rerun option counts as selected right away
                if (data.reRunActions.size == 1) {
                    viewModel.analytics.tracker.trackEvent("offer_expired_rerun_selected", hashMapOf("inspection_id" to viewModel.analytics.inspectionId))
                }

                // Missing amounts fall back to 0. For example, no expiredBid gives 0 as the
                // dialog's first value.
                viewModel.mutableState.value =
                    JalraRiaEffect.ShowRerunDialog(
                        data.expiredBid?.amount ?: 0,
                        data.reRunLeft,
                        data.expectedPrice?.amount ?: 0,
                        data.auctionType,
                        selectedOption
                    )
            } else {
                viewModel.mutableState.value = JalraRiaEffect.ShowRerunError(blockingInfo.status, blockingInfo.data)
            }
        } else {
            viewModel.liveState.setValue(PelvaRelEvent.Failed)
        }
    }
}
