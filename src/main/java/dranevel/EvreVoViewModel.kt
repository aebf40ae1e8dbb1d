/*
 * Fetches the next flow step and turns it into UI state. The use case's result is mapped through
 * NextStepMapper into a SuccessEvent, which is posted to liveState and handed to savedStateHandle
 * under "PREV_STATE". onModelReady registers this model as the reducer's view and shows a state
 * found under that key at once. onCleared undoes that registration. Commands replace the current
 * state with the reducer's output, and routing passes straight to routingUseCase.
 */
package dranevel

import androidx.lifecycle.o0_2
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flow.BaseFlowItem
import app.flow.FlowEvent
import app.flow.ManualFlowViewState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment.AdditionalInfoInteractor
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment.Command
import vin.inspection.DalteNixEvent
import vin.inspection.EvreVoNextStep
import vin.inspection.EvreVoNextStepParams
import io.reactivex.internal.operators.observable.ObservableMap as b0_2

class EvreVoViewModel(
    private val userCase: ObservableUseCase<EvreVoNextStepParams, NetworkResult<EvreVoNextStep>>,
    private val routingUseCase: ExecutorTask<DalteNixEvent>,
    private val stateReducer: AdditionalInfoInteractor,
    private val mapper: NextStepMapper,
    private val savedStateHandle: o0_2
) : BaseViewModel<UiMarker>(), EvreVoView {

    override fun route(item: BaseFlowItem) {
        routingUseCase.execute(item)
    }

    override fun getNextStep(params: EvreVoNextStepParams) {
        // ObservableMap applies the adapter to each emission, so the network result becomes a
        // SuccessEvent before observe sees it.
        val nextState = b0_2(
            userCase.executeObservable(params),
            FunctionAdapter2(0) {
                // Any emission that is not a NetworkResult, or data that is not an EvreVoNextStep,
                // fails the cast here.
                val result = it as NetworkResult<*>
                FlowEvent.SuccessEvent(mapper.map(result.data as EvreVoNextStep), false)
            }
        )

        observe(nextState, {
            val event = it as FlowEvent.SuccessEvent
            // The key must match the one onModelReady uses, or the screen restarts empty.
            savedStateHandle.d(event.manualFlowViewState, "PREV_STATE")
            liveState.postValue(event)
        })
    }

    override fun onCleared() {
        // Drops the link set in onModelReady, so the reducer no longer points at a cleared model.
        stateReducer.view = null
        super.onCleared()
    }

    override fun initialState(): UiMarker = FlowEvent.Initial

    override fun onModelReady() {
        stateReducer.view = this

        // Restoring the previously saved state
        (savedStateHandle.c("PREV_STATE") as ManualFlowViewState?)?.let {
            liveState.value = FlowEvent.SuccessEvent(it, false)
        }
    }

    fun handleCommand(command: Command) {
        // Updating the state if it was initialized
        liveState.value?.let {
            liveState.value = stateReducer.reduce(command)
        }
    }
}
