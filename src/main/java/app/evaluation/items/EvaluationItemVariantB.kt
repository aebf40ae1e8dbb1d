/*
 * Evaluation item subclass; copy returns a fresh EvaluationItemVariantB carrying over
 * translationKey, position, selected and locked as they currently stand.
 */
package app.evaluation.items

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class EvaluationItemVariantB(
    translationKey: String,
    position: Int,
    isSelected: Boolean,
    isEnabled: Boolean
) : EvaluationItem(translationKey, position, isSelected, isEnabled) {

    override fun copy() =
        EvaluationItemVariantB(translationKey, position, selected, locked)
}
