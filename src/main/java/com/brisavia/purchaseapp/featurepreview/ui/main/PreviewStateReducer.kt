/*
 * Maps an incoming preview event to a new state without reading the current one, so ShowTitle
 * always becomes LoadingState with that event's parameters.
 */
package com.brisavia.purchaseapp.featurepreview.ui.main

import app.base.StateReducer

class PreviewStateReducer :StateReducer<PreviewEvent, PreviewState>() {

    override fun computeState(command: PreviewEvent, state: PreviewState?): PreviewState {
        return when(command){
            is PreviewEvent.ShowTitle -> PreviewState.LoadingState(command.params)
        }
    }
}
