package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import java.io.Serializable

/**
 * Serializable, so every subclass and its fields must stay serializable, including EvaluationItem
 * in the lists and item.
 */
sealed class HostEvent2: UiMarker, Serializable {
    data class ON_ITEM_SELECTED(val item: EvaluationItem): HostEvent2()
    object Idle: HostEvent2()
    /**
     * Same shape as SUCCESS; nextDestination is nullable.
     */
    data class RESTORE(val list: List<EvaluationItem>, val nextDestination: EvaluationItem?): HostEvent2()
    data class SUCCESS(val list: List<EvaluationItem>, val nextDestination: EvaluationItem?): HostEvent2()
    object Initial : HostEvent2()
}
