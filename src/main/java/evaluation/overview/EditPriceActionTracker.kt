package evaluation.overview

import app.report.action.PriceAction

class EditPriceActionTracker(private val viewModel: EvaluationViewModel) {
    fun trackEditPriceAction(action: ActionHolder) {
        // Only the edit-price action is tracked, and the holder's type picks which button event is
        // reported.
        if (action.action == PriceAction.EDIT_PRICE_INDICATOR) {
            when (action) {
                is PrimaryAction -> viewModel.analytics.editPiAnalytics.onPrimaryAction()
                is SecondaryAction -> viewModel.analytics.editPiAnalytics.onSecondaryAction()
                is TertiaryAction -> viewModel.analytics.editPiAnalytics.onTertiaryAction()
            }
        }
    }
}
