/*
 * Drives the auction chooser by routing screen actions through a single handler. Table rows start
 * loading when the view model is created, and a selected option goes to a worker. RetryRequest
 * reads the current state and emits a Close effect with the selected auction type, while
 * CancelRequest and Dismissed run the first-time-shown worker and clear navigation.
 */
package com.brisavia.purchaseapp.commonui.auctionchooser

import app.analytics4.EvaluationTracker
import app.auction.choice.AuctionChooserState
import app.auction.choice.AuctionType
import app.auction.choice.TableRowFactory
import auctionchoice.loadTableRowsWorker
import auctionchoice.markFirstTimeShownWorker
import auctionchoice.selectAuctionTypeWorker
import app.base.StateViewModel
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import app.domain.AppDispatchers
import kotlinx.coroutines.flow.collectLatest
import app.purchase.session.PreferencesHolder

internal class AuctionChooserViewModel(
    val comparisonTableProvider: TableRowFactory,
    val auctionChooserStorage: PreferencesHolder,
    val auctionChooserTracker: EvaluationTracker,
    val appDispatchers: AppDispatchers,
) : StateViewModel<AuctionChooserState, AuctionChooserAction, AuctionChooserEffect>(
    initialState = AuctionChooserState()
) {
    init {
        // Actions are collected for the lifetime of the view model's scope, and each one passes
        // through handleActions.
        launchScope {
            actions.collectLatest { action -> handleActions(action) }
        }

        // Rows are requested once, at construction, without waiting for any action.
        loadTableRowsWorker()
    }

    private fun handleActions(action: AuctionChooserAction) {
        when (action) {
            is AuctionChooserAction.OptionSelected -> selectAuctionTypeWorker(action.option)
            // Full service wins if it is selected, and otherwise direct is used only if selected.
            // When neither option is selected the chain yields null, and no effect is sent.
            AuctionChooserAction.RetryRequest -> {
                stateFlow().value
                    .let { currentState ->
                        if (currentState.fullService.isSelected) {
                            currentState.fullService.auctionType
                        } else {
                            currentState.direct.takeIf { option -> option.isSelected }?.auctionType
                        }
                    }
                    ?.let { selectedAuction ->
                        navigate(
                            AuctionChooserEffect.Close(
                                when (selectedAuction) {
                                    // The screen's AuctionType maps to the domain type:
                                    // FullService becomes ZRT_24H_AUCTION and Direct becomes
                                    // DIRECT_AUCTION.
                                    AuctionType.FullService -> EvaAuctionType.ZRT_24H_AUCTION
                                    AuctionType.Direct -> EvaAuctionType.DIRECT_AUCTION
                                }
                            )
                        )
                    }
            }
            AuctionChooserAction.CancelRequest -> markFirstTimeShownWorker()
            // Dismissed undoes the navigation set by the Close effect above.
            AuctionChooserAction.Dismissed -> clearNavigation()
        }
    }
}
