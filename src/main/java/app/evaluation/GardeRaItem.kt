/*
 * Evaluation entry for the standard paint-thickness screen; copy() recreates it from its key,
 * position, selected and locked values.
 */
package app.evaluation

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class GardeRaItem(
    translationKey: String,
    position: Int,
    selected: Boolean = false,
    showTick: Boolean = true
) : EvaluationItem(translationKey, position, selected, showTick) {
    override fun copy(): EvaluationItem = GardeRaItem(translationKey, position, selected, locked)
}
