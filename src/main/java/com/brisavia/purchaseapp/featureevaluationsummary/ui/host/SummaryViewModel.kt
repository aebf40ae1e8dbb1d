/*
 * Host state holder whose initial and only defined state is AuctionEndedState.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.host

import app.base.BaseViewModel

internal class SummaryViewModel : BaseViewModel<SummaryViewState>() {

    override fun initialState(): SummaryViewState = SummaryViewState.AuctionEndedState

}
