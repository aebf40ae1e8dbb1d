/*
 * State emitted by the handler's flow: evaluation items plus an optional next item, null when
 * none.
 */
package app.dordetix

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

data class TiresAndBrakesHostDataState(
    val items: List<EvaluationItem>,
    val nextDestination: EvaluationItem?,
)
