/*
 * Loads the items for the view model's inspection and user through its useCase, then puts them
 * into the view state through a reducer.
 */
package app.electriccar.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarViewModel
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarParams

internal class FetchItemsSuspend(val viewModel: ElectricCarViewModel) {

    suspend fun run() {
        val evaluationParams = viewModel.evaluationParams
        val params = ElectricCarParams(
            inspectionId = evaluationParams.inspectionId,
            userId = evaluationParams.userId
        )
        val items = viewModel.useCase.produce(params)
        viewModel.applyReducer(ApplyLoadedItemsLambda(items))
    }

    class ApplyLoadedItemsLambda(val list: List<ElectricCarItem>) :
        Function1<ElectricCarViewState, ElectricCarViewState> {

        override fun invoke(state: ElectricCarViewState): ElectricCarViewState {
            // copy replaces only items, so an open hint dialog or error snackbar stays as it was
            // across a reload.
            return state.copy(items = list)
        }
    }
}
