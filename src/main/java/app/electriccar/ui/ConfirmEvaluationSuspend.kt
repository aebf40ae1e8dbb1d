/*
 * Checks the current items with the validation use case, then either confirms or shows the errors.
 * When every result passes, it awaits onConfirmed, tracks ev_screen_confirmed and navigates to the
 * overview. Otherwise it stores the validated items and raises the error snackbar.
 */
package app.electriccar.ui

import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarViewModel
import electriccar2.ElectricCarItem
import overview.navigation.OverviewItemNavParams

internal class ConfirmEvaluationSuspend(
    val viewModel: ElectricCarViewModel,
    val onConfirmed: suspend () -> Unit
) {

    suspend fun run() {
        val items = (viewModel.stateFlow().value as ElectricCarViewState).items
        var allValid = true
        val validatedItems = viewModel.validationUseCase.produce(items)
        for (item in validatedItems) {
            val result = item.validationResult
            // allValid can only change from true to false, so it ends true only if every non-null
            // validationResult has all annotated fields valid. Null results are skipped and an
            // empty list passes, while results valid, null, invalid give false.
            if (result != null &&
                !(allValid && result.isAllAnnotatedFieldsValid)
            ) {
                allValid = false
            }
        }
        if (allValid) {
            // onConfirmed runs first, and if it throws, no event is tracked and no navigation
            // happens.
            onConfirmed()

            val tracker = viewModel.tracker
            tracker.tracker.track(
                eventName = "ev_screen_confirmed",
                attributes = hashMapOf(
                    "inspection_id" to tracker.inspectionId,
                    "duration" to AnalyticsDurationSection.CD_EV.name
                )
            )
            viewModel.navigatorUseCase.navigate(OverviewItemNavParams(resultId = 0))
        } else {
            viewModel.applyReducer(ApplyValidItemsLambda(validatedItems))
        }
    }

    class ApplyValidItemsLambda(val list: List<ElectricCarItem>) :
        Function1<ElectricCarViewState, ElectricCarViewState> {

        override fun invoke(state: ElectricCarViewState): ElectricCarViewState {
            return state.copy(items = list, isErrorSnackBarDisplaying = true)
        }
    }
}
