/*
 * View model behind the evaluation details screen, starting from an empty
 * AuctionSingletonDefinition. On creation it starts collecting incoming actions through
 * MelteLioEventHandler and launches MelteLioInitTask on viewModelScope, both receiving this view
 * model. The tracking data is resolved lazily from Koin, using parameters built from the
 * inspection id.
 */
package meltelio.ui

import androidx.lifecycle.viewModelScope
import auction.CalveNex
import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import app.sold.MelteLioData
import app.usecase.SuspendFunction2
import app.base.StateViewModel
import com.brisavia.purchaseapp.solrira.ui.telrania.meltelio.MelteLioEventHandler
import com.brisavia.purchaseapp.solrira.ui.telrania.meltelio.MelteLioEvent
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MelteLioViewModel(
    val evaluationParams: EvaluationParams,
    val getUseCase: SuspendFunction2<CalveNex, MelteLioData?>
) : StateViewModel<AuctionSingletonDefinition, MelteLioEvent, Unit>(
    initialState =
    AuctionSingletonDefinition(),
), KoinComponent {
    /**
     * Resolved only on first access; the lambda supplies the Koin parameters for the instance.
     */
    val analyticsAdapter: InspectionTrackingData by inject {
        ParameterListFactory.create(evaluationParams.inspectionId)
    }

    init {
        launchScope {
            collectEvaluation()
        }
        viewModelScope.launch(block = MelteLioInitTask(this))
    }

    private suspend fun collectEvaluation() {
        actions.collect(MelteLioEventHandler(this))
    }

}
