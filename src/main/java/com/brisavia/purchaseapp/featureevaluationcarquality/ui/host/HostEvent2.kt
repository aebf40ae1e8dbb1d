/*
 * Defines a closed, serializable set of host events, two of which carry an evaluation item list
 * plus an optional next destination.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import java.io.Serializable

sealed class HostEvent2: UiMarker, Serializable {
    data class OnItemSelected(val item: EvaluationItem): HostEvent2()
    object Idle: HostEvent2()
    /**
     * Same fields as Success, so the two differ only by type; nextDestination may be null.
     */
    data class Restore(val list: List<EvaluationItem>, val nextDestination: EvaluationItem?): HostEvent2()
    data class Success(val list: List<EvaluationItem>, val nextDestination: EvaluationItem?): HostEvent2()
    object Initial : HostEvent2()
}
