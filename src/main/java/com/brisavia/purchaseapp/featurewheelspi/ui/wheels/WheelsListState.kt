/*
 * Describes the wheels list as idle, or failed with its items kept.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import wheelsapi.WheelsUiItem

sealed class WheelsListState {
    data class Failed(
        val dataItems: List<WheelsUiItem>,
    ) : WheelsListState()

    object Idle : WheelsListState()
}
