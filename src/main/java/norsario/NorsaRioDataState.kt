/*
 * Holds the evaluation items and the next item to navigate to, if any.
 */
package norsario

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

data class NorsaRioDataState(val items: List<EvaluationItem>, val nextDestination: EvaluationItem?)
