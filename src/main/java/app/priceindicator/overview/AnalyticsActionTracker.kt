/*
 * Sends analytics for the edit-price-indicator flow. Each event from the view model's action
 * stream is matched by its kind to a select, cancel or confirm call on the holder's tracker.
 */
package app.priceindicator.overview

import app.report.action.PriceAction

internal class AnalyticsActionTracker(
  private val viewModel: OverviewViewModel
) {
  suspend operator fun invoke(action: OverviewAction) {
    val analytics = viewModel.analytics
    // Only the edit price indicator flow is tracked.
    if (action.action == PriceAction.EDIT_PRICE_INDICATOR) {
      // Other subclasses fall through silently, because this `when` is a statement over a
      // non-sealed base.
      when (action) {
        is ActionEventFirst -> {
          analytics.editPiAnalytics.trackSelected()
        }
        is ActionEventSecond -> {
          analytics.editPiAnalytics.trackCancel()
        }
        is ActionEventThird -> {
          analytics.editPiAnalytics.trackConfirm()
        }
      }
    }
  }
}
