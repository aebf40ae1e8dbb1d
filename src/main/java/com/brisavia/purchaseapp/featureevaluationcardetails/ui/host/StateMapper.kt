/*
 * Turns each evaluation event into a SuccessState carrying the event's list and selected item.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import evaluation.EvaluationEvent

class StateMapper : app.base.StateMapper<EvaluationEvent, HostState> {
    override fun map(dataState: EvaluationEvent) =
        HostState.SuccessState(dataState.list, dataState.item)
}
