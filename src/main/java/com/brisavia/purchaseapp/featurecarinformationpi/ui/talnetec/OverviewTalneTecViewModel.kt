/*
 * Loads TalneTec details through an observable use case, maps each emitted data state to a view
 * state, and publishes it as live state, starting from Initial.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ObservableUseCase
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecDetailsParams

class OverviewTalneTecViewModel(
    private val useCase: ObservableUseCase<TalneTecDetailsParams, TalneTecDetailsDataState>,
    val stateMapper: StateMapper<TalneTecDetailsDataState, TalneTecState>
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker =
        TalneTecState.Initial

    /**
     * Each call hands a new mapped observable to subscribeTo.
     */
    fun obtainData(params: TalneTecDetailsParams) = subscribeTo(
        source = useCase.executeObservable(params).map { stateMapper.map(it) },
        { liveState.value = it },
    )
}
