/*
 * Evaluation item with fixed values: the eva_app_pi_menuItem_wheels key, the
 * show_wheels_fragment_pi resource id as position, not selected, and locked.
 */
package app.evaluation.items

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class WheelsEvaluationItem : EvaluationItem(
    translationKey = "eva_app_pi_menuItem_wheels",
    position = R.id.show_wheels_fragment_pi,
    selected = false,
    locked = true
) {
    override fun copy() = EvaluationItemVariantB(translationKey, position, selected, locked)
}
