/*
 * A navigation item keyed "other_info_label" at R.id.show_other_info, unselected and locked by
 * default. copy keeps its current key, position, selection and lock.
 */
package evaluation.nav

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class OtherInfoLabelItem(
    translationKey: String,
    position: Int,
    selected: Boolean,
    locked: Boolean
) : EvaluationItem(translationKey, position, selected, locked) {

    constructor() : this(
        translationKey = "other_info_label",
        position = R.id.show_other_info,
        selected = false,
        locked = true
    )

    override fun copy(): EvaluationItem = OtherInfoLabelItem(
        translationKey = translationKey,
        position = position,
        selected = selected,
        locked = locked
    )
}
