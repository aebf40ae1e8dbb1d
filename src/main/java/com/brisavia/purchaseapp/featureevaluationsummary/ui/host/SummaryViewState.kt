/*
 * Closed set of host states; AuctionEndedState is its only member.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.host

import app.base.UiMarker

sealed class SummaryViewState : UiMarker {

    internal object AuctionEndedState : SummaryViewState()
}
