/*
 * Drives the evaluation screen. obtainData runs the use case, maps each emitted NorsaRioDataState
 * to an EvaluationState through stateMapper, and posts it to liveData. dispatchCommand swaps in
 * whatever state stateReducer returns. onModelReady gives the reducer this view model as its
 * presenter.
 */
package app.norsario

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.base.subscribe
import app.domain.ObservableUseCase
import norsario.NorsaRioDataState
import norsario.NorsaRioNavParams

class EvaluationViewModel(
    private val useCase: ObservableUseCase<NorsaRioNavParams, NorsaRioDataState>,
    private val stateMapper: StateMapper<NorsaRioDataState, EvaluationState>,
    private val stateReducer: NorsaRioReducer,
) : BaseViewModel<UiMarker>(), EvaluationActions {

    override fun obtainData(params: NorsaRioNavParams) {
        val observable = useCase.executeObservable(params).map { data ->
            stateMapper.map(data)
        }
        subscribe(observable) { state -> liveData.value = state }
    }

    fun dispatchCommand(command: NorsaRioAction) {
        // A command is ignored while liveData holds no value. The reducer's result replaces the
        // current state outright.
        liveData.value?.let {
            liveData.value = stateReducer.reduce(command)
        }
    }

    override fun onModelReady() {
        stateReducer.presenter = this
    }

    override fun initialState(): UiMarker = EvaluationState.Initial
}
