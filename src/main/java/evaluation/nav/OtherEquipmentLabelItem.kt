/*
 * A navigation item for other equipment that has no no-argument constructor, so the caller
 * supplies all values. copy carries over the key, position, selection and lock.
 */
package evaluation.nav

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class OtherEquipmentLabelItem(
    translationKey: String,
    position: Int,
    selected: Boolean,
    locked: Boolean
) : EvaluationItem(translationKey, position, selected, locked) {

    override fun copy(): EvaluationItem = OtherEquipmentLabelItem(
        translationKey = translationKey,
        position = position,
        selected = selected,
        locked = locked
    )
}
