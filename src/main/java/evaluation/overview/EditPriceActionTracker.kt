/*
 * Sends edit-price analytics only for holders carrying the edit-price-indicator action, picking
 * the event by the holder's concrete type.
 */
package evaluation.overview

import app.report.action.PriceAction

internal class EditPriceActionTracker(private val viewModel: EvaluationViewModel) {
    fun trackEditPriceAction(action: ActionHolder) {
        if (action.action == PriceAction.EDIT_PRICE_INDICATOR) {
            // Any other holder type sends nothing.
            when (action) {
                is AcceptBidAction -> viewModel.analytics.editPiAnalytics.trackSelected()
                is AcceptBidRetry -> viewModel.analytics.editPiAnalytics.trackCancel()
                is AcceptTopBidAction -> viewModel.analytics.editPiAnalytics.trackConfirm()
            }
        }
    }
}
