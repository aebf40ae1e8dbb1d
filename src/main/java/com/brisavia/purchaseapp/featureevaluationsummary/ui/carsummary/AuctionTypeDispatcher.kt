/*
 * Routes a checkout type chosen for an inspection. A direct auction only dismisses the set-price
 * dialog. Any other type loads its auction option on the view model's scope and opens the dialog.
 * The class writes straight into the view model's mutableStateFlow, selectedAuctionOption and
 * liveState, so its outcome reaches the page through the view model's navigation flow and
 * liveState.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import androidx.lifecycle.viewModelScope
import app.auction2.FenvoVioUseCase
import checkout.CheckoutType
import kotlinx.coroutines.launch
import inspection.submit.SubmitAuctionOutcome

/**
 * The index is the inspection id, sent to the options use case only for non-direct checkout
 * types.
 */
internal class AuctionTypeDispatcher(
        private val checkoutType: CheckoutType,
        private val viewModel: CarSummaryViewModel, private val index: Int
) {
    fun dispatch() {
        if (checkoutType == CheckoutType.DIRECT_AUCTION) {
            // DismissedDialogState becomes the FenvoVio navigation in the view model. No option is
            // loaded, and selectedAuctionOption keeps its earlier value.
            viewModel.mutableStateFlow.value = SetPriceDialogState.DismissedDialogState
        } else {
            with(viewModel) {
                // Runs on viewModelScope, so the load is cancelled if the view model is cleared
                // before it finishes.
                viewModelScope.launch {
                    val result = getAuctionOptionUseCase.produce(
                            FenvoVioUseCase.Params(
                                    inspectionId = index,
                                    checkoutType = checkoutType,
                            )
                    )

                    if (result.isSuccess) {
                        selectedAuctionOption = result.getOrNull()
                        // isDirectAuction is always false here, because DIRECT_AUCTION takes the
                        // other branch.
                        mutableStateFlow.value = SetPriceDialogState.SetPriceDialog(
                                isDirectAuction = checkoutType == CheckoutType.DIRECT_AUCTION
                        )
                    }

                    // A failed load resets the submit state to AUCTION_SUBMITED(Idle) and leaves
                    // the dialog state as it was.
                    if (result.exceptionOrNull() != null) {
                        liveState.value =
                                CarSummaryViewState.AUCTION_SUBMITED(SubmitAuctionOutcome.Idle)
                    }
                }
            }

        }
    }
}
