/*
 * States of the evaluation screen, stored as UiMarker values. SUCCESS carries the item list and an
 * optional next destination item.
 */
package app.norsario

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

sealed class EvaluationState : UiMarker {
    object Initial : EvaluationState()
    object Empty : EvaluationState()
    object Loading : EvaluationState()
    data class SUCCESS(
        val list: List<EvaluationItem>,
        val nextDestination: EvaluationItem?
    ) : EvaluationState()
}
