package app.damages.edit

import app.flowmodel.FlowModel
import inspection5.DamageItem
import inspection5.EditDataState
import kotlin.text.StringsKt

/** Holder for damage list selection and validation. */
class DamageListHelper(val validator: DamagesValidator) {

    var selection: EditDataState? = null

    companion object {
        @JvmStatic
        fun findMatchingItem(flowModel: FlowModel, hash: String, list: ArrayList<Any>): FlowModel {
            // Throws NoSuchElementException if no picker item has this hash.
            val hashLookupCandidate = list.filterIsInstance<DamageItem.PickerItem>().first { it.hash == hash }
            // Also throws if no flow item matches; a null picker value is compared as an empty
            // string.
            val editHashUtil = flowModel.items.first { StringsKt.e(it.translationKey, hashLookupCandidate.value.orEmpty()) }
            return editHashUtil
        }

        @JvmStatic
        fun replaceItem(
            rawHash: String,
            prefix: String,
            list: MutableList<Any>
        ) {
            // Only the first picker item with this hash is replaced; an unknown hash leaves the
            // list unchanged.
            val position = list.filterIsInstance<DamageItem.PickerItem>().find { it.hash == rawHash }
            if (position != null) {
                // indexOf uses equals, so an earlier equal element would be replaced instead.
                val idx = list.indexOf(position)
                val updated = position.copyWithValue(prefix)
                // Remove then insert at the same index keeps the item's position.
                list.removeAt(idx)
                list.add(idx, updated)
            }
        }
    }
}
