/*
 * Holds a validator and a late-set editor state; the companion swaps one picker item in a mutable
 * list for an updated copy.
 */
package gn

import inspection5.DamageItem as EditData
import inspection5.EditDataState

internal class PhotoItemReplacer(val validator: HighlightsEditValidator) {
    companion object {
        // Replaces the first picker item with the given key by a copy holding the new value.
        fun replaceMatchingItem(translationKey: String, value: String, values: MutableList<Any>) {
            val filtitems = ArrayList<Any>()
            for (item in values) {
                if (item is EditData.PickerItem) {
                    filtitems.add(item)
                }
            }
            // The search stops at the first match, so later picker items with the same key are
            // never replaced, and with no match the list is left unchanged.
            val iot = filtitems.iterator()
            var found: Any?
            while (true) {
                if (!iot.hasNext()) {
                    found = null
                    break
                }
                val element = iot.next()
                if ((element as EditData.PickerItem).translationKey == translationKey) {
                    found = element
                    break
                }
            }
            val match = found as? EditData.PickerItem
            if (match != null) {
                // Removing and then reinserting at the same index keeps the item's position and
                // the list size; e.g. key k2 found at index 2 becomes a copy holding the new value
                // at index 2.
                val idx = values.indexOf(match)
                values.removeAt(idx)
                values.add(idx, match.copy(value = value))
            }
        }
    }

    lateinit var editor: EditDataState
}
