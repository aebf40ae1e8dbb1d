/*
 * Pairs a list of evaluation items with an optional next item.
 */
package app.servicehost

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

data class ServiceHostDataState(
    val items: List<EvaluationItem>,
    val nextDestination: EvaluationItem?
)
