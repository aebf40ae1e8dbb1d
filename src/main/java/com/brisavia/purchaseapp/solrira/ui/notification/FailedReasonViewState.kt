/*
 * Lists the states the dialog renders. Only LoadedState carries data, which is the reason items to
 * show.
 */
package com.brisavia.purchaseapp.solrira.ui.notification

import app.base.UiMarker
import solrira.notification.view.ItemUI as ReasonItem

sealed class FailedReasonViewState : UiMarker {
    object InitialState : FailedReasonViewState()
    object LoadingState : FailedReasonViewState()
    class LoadedState(val items: List<ReasonItem>) : FailedReasonViewState()
    object IdleState : FailedReasonViewState()
}
