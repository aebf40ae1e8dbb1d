/*
 * Turns each summary data state into a SUCCESS view state that carries its item list; no other
 * view state comes out of it.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.base.StateMapper
import checkout.SummaryDataState

class DataStateToViewStateMapper : StateMapper<SummaryDataState, CarSummaryViewState> {
    override fun map(dataState: SummaryDataState): CarSummaryViewState {
        return CarSummaryViewState.SUCCESS(list = dataState.list)
    }
}
