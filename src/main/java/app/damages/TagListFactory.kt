/*
 * Builds a childless single-choice flow model from a damage tag, using its translation key and raw
 * enum value as id, and carrying the tag itself.
 */
package app.damages

import damage.DamageTag
import app.flowmodel.FlowModel

class TagListFactory {
    companion object {
        fun create(tag: DamageTag) = FlowModel.SingleFlowModel(
            translationKey = tag.translationKey,
            items = emptyList(),
            id = tag.enumItem.rawValue,
            additionalDataToReturn = tag
        )
    }
}
