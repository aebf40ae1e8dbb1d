/*
 * Maps each screen event to the next view state. For submitted-params and items-loaded events, it
 * also calls the listener to start a load or a validation. When the listener is null, those events
 * still yield EmptyState but start nothing.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import app.base.StateReducer as BaseStateReducer
import ei.purchase.mapping.ResultListener
import otherinfo.OtherInfoSaveParams

class StateReducer : BaseStateReducer<OtherInfoEvent, OtherInfoViewState>() {

    /**
     * Set by the view model when it is created and cleared in onCleared.
     */
    var view: ResultListener? = null

    override fun computeState(command: OtherInfoEvent, state: OtherInfoViewState?): OtherInfoViewState =
        when (command) {
            is OtherInfoEvent.ParamsSubmittedEvent -> {
                // The load goes to onError2, and the screen shows EmptyState until the mapped data
                // is emitted.
                view?.onError2(command.params)

                OtherInfoViewState.EmptyState
            }
            is OtherInfoEvent.IndexedItemEvent -> OtherInfoViewState.SuccessAdapterRefreshState(
                index = command.index,
                item = command.item,
                notifyChanges = false
            )
            is OtherInfoEvent.IndexedItemsEvent -> OtherInfoViewState.FlowManagerState(
                index = command.index,
                items = command.items
            )
            is OtherInfoEvent.ReloadEvent -> { throw NullPointerException() }
            is OtherInfoEvent.ViewStateEvent -> { OtherInfoViewState.EmptyState }
            is OtherInfoEvent.TimedItemsEvent -> { OtherInfoViewState.EmptyState }
            is OtherInfoEvent.ItemsLoadedEvent -> {
                // Packs the index, timestamp and items into save params, which onSuccess
                // validates.
                view?.onSuccess(OtherInfoSaveParams(command.index, command.timestamp, command.items))

                OtherInfoViewState.EmptyState
            }
        }
}
