/*
 * Holds the list screen's state, starting at InitialState; obtainData runs the injected use case,
 * maps each DataState it emits through the state mapper and writes the result into the base
 * class's live state.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import app.base.BaseViewModel
import app.base.StateMapper
import app.domain.ObservableUseCase
import vindata.DataState
import vindata.TalneTecParams
import io.reactivex.Observable

internal class TalneTecViewModel(
    internal val useCase: ObservableUseCase<TalneTecParams, DataState>,
    internal val stateMapper: StateMapper<DataState, TalneTecViewState>) :
    BaseViewModel<TalneTecViewState>() {

    override fun initialState(): TalneTecViewState {
        return TalneTecViewState.InitialState
    }

    private val liveData get() = liveState

    private fun <T : Any> subscribe(source: Observable<T>, onNext: (T) -> Unit) = subscribeTo(source, onNext)

    private fun <P, O> ObservableUseCase<P, O>.execute(params: P) = executeObservable(params)

    /**
     * Each call starts a new subscription, and every subscription writes to the same live data.
     */
    fun obtainData(params: TalneTecParams) =
        subscribe(useCase.execute(params).map { stateMapper.map(it) }, { liveData.value = it })
}
