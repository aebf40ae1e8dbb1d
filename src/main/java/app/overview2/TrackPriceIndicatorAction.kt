/*
 * Sends analytics only for EDIT_PRICE_INDICATOR actions, mapping convert, cancel and confirm to
 * selected, cancel and confirm tracking; other price actions send nothing.
 */
package app.overview2

import app.report.action.PriceAction

internal class TrackPriceIndicatorAction(private val viewModel: EditPiViewModel) {

    suspend fun track(action: PiAction) {
        with(viewModel) {
            if (action.action == PriceAction.EDIT_PRICE_INDICATOR) {
                when (action) {
                    is ConvertAction -> analytics.editPiAnalytics.trackSelected()
                    is CancelAction -> analytics.editPiAnalytics.trackCancel()
                    is ConfirmAction -> analytics.editPiAnalytics.trackConfirm()
                }
            }
        }
    }
}
