/*
 * Defines the damages evaluation entry with a default label key and fragment id; copy() rebuilds
 * it from its current key, position, selected and locked values.
 */
package app.evaluation

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class DamagesItem(
    translationKey: String = "damages_label",
    position: Int = R.id.show_damages_fragment,
    selected: Boolean = false,
    showTick: Boolean = true
) : EvaluationItem(translationKey, position, selected, showTick) {

    override fun copy(): EvaluationItem = DamagesItem(translationKey, position, selected, locked)
}
