/*
 * Handles each loaded host state by saving it as a Success under PREV_STATE before emitting the
 * same Success, so a recreated view model can restore it.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import app.elbevo.state.ElbeVoHostDataState

internal class StateSaveHandler(
    private val viewModel: ElbeVoHostViewModel,
) : (ElbeVoHostDataState) -> Unit {
    override fun invoke(state: ElbeVoHostDataState) {
        viewModel.savedStateHandle.set(
            "PREV_STATE", HostAction.Success(state.items, state.nextDestination)
        )
        viewModel.liveState.value = (HostAction.Success(state.items, state.nextDestination))
    }
}
