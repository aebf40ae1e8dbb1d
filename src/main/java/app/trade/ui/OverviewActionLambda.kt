/*
 * Routes overview actions. Selecting the edit or convert action stores it as the pending
 * confirmation, and selecting the list action navigates away. Confirming clears the pending action
 * and launches the matching job, while dismissing only clears it. Any other action throws.
 */
package app.trade.ui

import app.report.action.PriceAction

class OverviewActionLambda(
  private val viewModel: PiGivenViewModel,
) : suspend (AuctionActionItem) -> Unit {

  override suspend fun invoke(action: AuctionActionItem) {
    when (action) {
      is SelectBidAction -> when (action.action) {
        PriceAction.EDIT_PRICE_INDICATOR,
        PriceAction.ADD_TO_FULL_EVALUATION -> {
          // Storing the action as confirmAction is what a later ConfirmAction reads back as
          // action.action.
          viewModel.reduceState(SetActionStateLambda(action.action))
        }

        PriceAction.GO_TO_EVALUATION_LIST -> {
          viewModel.launchScope(
              NavigateToEvaluationListLambda(viewModel),
          )
        }

        else -> error("Invalid overview action ${action.action}")
      }

      is ConfirmAction -> {
        val confirm = action.action
        // Clearing runs before the when, so the pending action is dropped even when an unsupported
        // action makes the when throw.
        viewModel.reduceState(ClearLaunchStateLambda)
        when (confirm) {
          // Edit runs CommonErrorLambda, and adding to a full evaluation runs
          // ConvertInspectionLambda, each in its own launched scope.
          PriceAction.EDIT_PRICE_INDICATOR -> viewModel.launchScope(CommonErrorLambda(viewModel))
          PriceAction.ADD_TO_FULL_EVALUATION -> viewModel.launchScope(ConvertInspectionLambda(viewModel))
          else -> error("Unsupported overview action confirm $confirm")
        }
      }

      is DismissAction -> viewModel.applyReducer(ClearStateLambda)
    }
  }
}
