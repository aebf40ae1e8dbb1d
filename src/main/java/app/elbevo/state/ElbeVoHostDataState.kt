/*
 * Pairs a list of evaluation items with a nullable next destination item.
 */
package app.elbevo.state

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

data class ElbeVoHostDataState(
    val items: List<EvaluationItem>,
    val nextDestination: EvaluationItem?
)
