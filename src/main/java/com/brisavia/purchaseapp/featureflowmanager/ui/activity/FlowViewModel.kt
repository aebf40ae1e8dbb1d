/*
 * Holds the flow's liveState, starting at IdleEvent, and exposes the destination-change use case
 * as an observable. FlowActivity subscribes to it and writes each result back into liveState.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.activity

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import flow.NextDestinationDataState
import flow.SubscribeOnDestinationChangeParams

class FlowViewModel(
    private val subscribeOnDestinationUseCase: ObservableUseCase<SubscribeOnDestinationChangeParams, NextDestinationDataState>,
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = FlowEvent.IdleEvent

    fun subscribeOnDestinationChange(params: SubscribeOnDestinationChangeParams) =
        subscribeOnDestinationUseCase.executeObservable(params)

}
