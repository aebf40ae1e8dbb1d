/*
 * Sends analytics for select, confirm and dismiss events, but only for the edit-price-indicator
 * action; every other action returns before the tracker is touched.
 */
package app.trade.ui

import app.report.action.PriceAction

class PriceIndicatorTrackingLambda(
  private val viewModel: PiGivenViewModel,
) : suspend (AuctionActionItem) -> Unit {

  override suspend fun invoke(action: AuctionActionItem) {
    val analytics = viewModel.analytics
    if (action.action != PriceAction.EDIT_PRICE_INDICATOR) return
    when (action) {
      is SelectBidAction -> analytics.tracker.selectBid()
      is ConfirmAction -> analytics.tracker.confirm()
      is DismissAction -> analytics.tracker.dismiss()
    }
  }
}
