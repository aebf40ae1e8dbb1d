/*
 * Coroutine body launched in the view model's scope that sends a StartInspectionNavDateState to
 * the start-inspection use case. It carries the given inspection id and two fixed values.
 */
package app.zendebex

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinViewModel
import kotlinx.coroutines.CoroutineScope

class NavigateToDateStateContinuation(private val viewModel: StartNewInspectionVinViewModel, private val inspectionId: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startInspectionUseCase.send(StartInspectionNavDateState(inspectionId, 101, 12))
    }
}
