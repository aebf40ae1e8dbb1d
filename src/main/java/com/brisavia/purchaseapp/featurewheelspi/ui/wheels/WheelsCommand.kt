/*
 * Reducer commands: Confirm sends a list for validation and storage, and SetViewState replaces the
 * view state.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import api.WheelsUiItem

sealed class WheelsCommand {
    data class Confirm(val inspectionId: Int, val userId: Long, val list: List<WheelsUiItem>) : WheelsCommand()
    data class SetViewState(val viewState: WheelsViewState.Idle) : WheelsCommand()
}
