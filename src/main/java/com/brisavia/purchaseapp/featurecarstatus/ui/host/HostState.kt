/*
 * Defines the host screen's states, which are serializable so HostViewModel can keep a SUCCESS
 * under its saved-state key and later replay it as RESTORE; ON_ITEM_SELECTED carries the chosen
 * item.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import java.io.Serializable

sealed class HostState : UiMarker, Serializable {

    object Idle : HostState()
    object Ready : HostState()
    data class ON_ITEM_SELECTED(val item: EvaluationItem): HostState()
    data class SUCCESS(
        val list: List<EvaluationItem>,
        val nextDestination: EvaluationItem?
    ): HostState()
    data class RESTORE(
        val list: List<EvaluationItem>,
        val nextDestination: EvaluationItem?
    ): HostState()
    data class SCREEN_REQUESTED(val params: Any?) : HostState()
}
