/*
 * Routes each action by its wrapper type and price action. A primary tap either requests a
 * confirmation or navigates to the evaluation list. A tertiary confirm runs the chosen request,
 * and a secondary cancel clears the pending dialog.
 */
package app.renvefen

import app.report.action.PriceAction

class OverviewActionHandler(
    private val viewModel: GalvaLioViewModel
) : suspend (GalvaLioAction) -> Unit {

    override suspend fun invoke(
        action: GalvaLioAction
    ) {
        when (action) {
            is PrimaryActionItem -> when (action.action) {
                PriceAction.REQUEST_TRANSPORT,
                PriceAction.ADD_TO_FULL_EVALUATION -> {
                    viewModel.sendAction(ConfirmActionRequest(action.action))
                }

                PriceAction.GO_TO_EVALUATION_LIST -> {
                    viewModel.navigateToEvaluationList()
                }

                else -> error("Unsupported overview action ${action.action}")
            }

            is TertiaryActionItem -> {
                // This is sent for every confirm before the branch, so it goes out ahead of the
                // request even when the action is unsupported and the branch throws.
                viewModel.sendAction(ResetLoadingState)
                when (action.action) {
                    PriceAction.REQUEST_TRANSPORT -> {
                        viewModel.sendRequestTransport()
                    }

                    PriceAction.ADD_TO_FULL_EVALUATION -> {
                        viewModel.fetchEvaluation()
                    }

                    else -> error("Unsupported overview action confirm ${action.action}")
                }
            }

            is SecondaryActionItem -> {
                // User cancelled the confirmation dialog, hide it
                viewModel.setState {
                    // Clearing confirmAction removes the dialog, since Content draws it only while
                    // the field is non-null.
                    copy(confirmAction = null)
                }
            }

            else -> {}
        }
    }
}
