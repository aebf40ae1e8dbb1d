/*
 * Turns overview events into state changes and background jobs. A first event either stores the
 * action for confirmation or starts navigation. A confirm event clears the loading state and
 * starts a refresh, and the action decides whether errors are reported. A cancel event drops the
 * pending confirmation.
 */
package app.priceindicator.overview

import app.report.action.PriceAction

internal class OverviewActionHandler(
  private val viewModel: OverviewViewModel
) {
  suspend operator fun invoke(action: OverviewAction) {
    when (action) {
      is ActionEventFirst -> when (val first = action.action) {
        PriceAction.EDIT_PRICE_INDICATOR,
        PriceAction.ADD_TO_FULL_EVALUATION -> viewModel.reduceState(SetActionState(first))
        PriceAction.GO_TO_EVALUATION_LIST -> viewModel.launchScope { viewModel.sendFirstAction() }
        else -> throw IllegalStateException("Invalid overview action $first")
      }
      is ActionEventThird -> {
        val second = action.action
        // This runs before the action is checked, so the loading state is cleared even when the
        // branch below throws.
        viewModel.reduceState(ClearLaunchLoading)
        when (second) {
          PriceAction.EDIT_PRICE_INDICATOR -> viewModel.launchScope { viewModel.refreshWithoutErrorReport() }
          PriceAction.ADD_TO_FULL_EVALUATION -> viewModel.launchScope { viewModel.refreshAndReportError() }
          else -> throw IllegalStateException("Unsupported overview action confirm $second")
        }
      }
      is ActionEventSecond -> {
        viewModel.setState { copy(confirmAction = null) }
      }
    }
  }
}
