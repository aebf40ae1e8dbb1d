/*
 * Event carrying the evaluation item whose tab the user selected.
 */
package carinfo

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

public data class OnTabSelected(
    val tab: EvaluationItem,
) : CarInfoEvent
