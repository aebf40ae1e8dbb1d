/*
 * Once the activity calls onModelReady, subscribes to the injected observable use case and
 * publishes each emitted value on liveState as a NextStepEvent, starting from InitialEvent.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.flow.BaseFlowItem
import vin.inspection.DalteNixEvent
import vin.inspection.NoOpSink

class DalteNixFlowViewModel(
    private val useCase: ObservableUseCase<NoOpSink, DalteNixEvent>
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker {
        return DalteNixFlowEvent.InitialEvent
    }

    override fun onModelReady() {
        launchUseCase(useCase.executeObservable(NoOpSink), success = { item ->
            liveState.value = DalteNixFlowEvent.NextStepEvent(item as BaseFlowItem)
        })
    }
}
