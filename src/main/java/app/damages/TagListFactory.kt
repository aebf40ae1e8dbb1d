package app.damages

import damage.DamageTag
import app.flowmodel.FlowModel

class TagListFactory {
    companion object {
        /**
         * Builds a single flow model with no items, carrying the tag as payload.
         */
        fun create(tag: DamageTag) = FlowModel.SingleFlowModel(
            key = tag.translationKey,
            items = emptyList(),
            value = tag.enumItem.value,
            payload = tag
        )
    }
}
