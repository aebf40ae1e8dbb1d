/*
 * Evaluation item variant whose copy() builds a new TertiaryEvaluationItem from the current key,
 * position, selected and locked values, so copies keep this concrete type.
 */
package testdrive.evaluation

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

internal class TertiaryEvaluationItem(
    translationKey: String,
    position: Int,
    selected: Boolean,
    locked: Boolean
) : EvaluationItem(translationKey, position, selected, locked) {
    override fun copy(): EvaluationItem {
        return TertiaryEvaluationItem(translationKey, position = position, selected=selected, locked = locked)
    }
}
