/*
 * Evaluation entry for the extended paint-thickness screen; copy() recreates it with the same key,
 * position, selected and locked values.
 */
package app.evaluation

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class ExtendedGardeRaItem(
    translationKey: String,
    position: Int,
    selected: Boolean = false,
    showTick: Boolean = true,
) : EvaluationItem(translationKey, position, selected, showTick) {
    override fun copy(): EvaluationItem = ExtendedGardeRaItem(translationKey, position, selected, locked)
}
