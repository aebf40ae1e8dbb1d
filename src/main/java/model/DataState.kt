package model

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * What the car status host's navigation use case loads: the menu items and the one to open next.
 */
data class DataState(
    val items: List<EvaluationItem>,
    val nextDestination: EvaluationItem?
)
