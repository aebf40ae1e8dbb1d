/*
 * A navigation item keyed "equipment_label" at R.id.show_equipment. The no-argument constructor
 * makes it unselected and locked.
 */
package evaluation.nav

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class EquipmentLabelItem(
    translationKey: String,
    position: Int,
    selected: Boolean,
    locked: Boolean
) : EvaluationItem(translationKey, position, selected, locked) {

    constructor() : this(
        translationKey = "equipment_label",
        position = R.id.show_equipment,
        selected = false,
        locked = true
    )

    /**
     * Keeps the current key, position, selection and lock, so a copy taken from an untouched
     * template starts unselected and locked.
     */
    override fun copy(): EvaluationItem = EquipmentLabelItem(
        translationKey = translationKey,
        position = position,
        selected = selected,
        locked = locked
    )
}
