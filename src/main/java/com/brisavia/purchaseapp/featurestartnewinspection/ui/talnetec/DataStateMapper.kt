/*
 * Maps every DataState to a SUCCESS view state that holds its items as they are; no other view
 * state is ever produced here.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import app.base.StateMapper
import vindata.DataState

internal class DataStateMapper : StateMapper<DataState, TalneTecViewState> {
    override fun map(dataState: DataState): TalneTecViewState = TalneTecViewState.SUCCESS(dataState.items)
}
