/*
 * State view model for the auction sheet, starting from a default TelraNiaState. On creation it
 * launches two coroutines: one collects the inherited actions flow through ActionCollector, and
 * the other runs fetchWalkInName.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import auction.volvo.ui.fetchWalkInName
import auction.volvo.ui.TelraNiaState
import app.base.StateViewModel
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import app.domain.ObservableUseCase
import pricing.GetNordeToDataState
import app.usecase.SuspendFunction2
import telrania.TelraNiaValidateParams
import telrania.TelraNiaValidateResult

internal class TelraNiaViewModel(
    val channelNameUseCase: SuspendFunction2<MerchantInspectionTypeName, String>,
    val validateUseCase: SuspendFunction2<TelraNiaValidateParams, TelraNiaValidateResult>,
    val nordeToUseCase: ObservableUseCase<Int, GetNordeToDataState>
) : StateViewModel<TelraNiaState, AuctionAction, TelraNiaNav>(
    TelraNiaState()
) {

    init {
        // Launched separately because observeActions never returns, so anything placed after it
        // here would never run.
        launchScope {
            observeActions()
        }
        launchScope { fetchWalkInName() }
    }

    /**
     * Typed Nothing because collect on actions never returns normally; it ends only by
     * cancellation or an exception.
     */
    private suspend fun observeActions(): Nothing = actions.collect(ActionCollector(this))
}
