/*
 * Evaluation item subclass whose copy builds a new EvaluationItemVariantA from the current
 * translationKey, position, selected and locked values.
 */
package app.evaluation.items

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class EvaluationItemVariantA(
    translationKey: String, position: Int,
    isSelected: Boolean, isEnabled: Boolean
) : EvaluationItem(translationKey, position, isSelected, isEnabled) {
    override fun copy() =
        EvaluationItemVariantA(translationKey, position, selected, locked)
}
