package app.qualityinspection.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * The host's pages and the one to open next, if any.
 */
data class VelraVioInspectionHostDataState(
    val items: List<EvaluationItem>,
    val nextDestination: EvaluationItem?,
)
