/*
 * Stores typed text at a row index by putting in a copy of the item that carries the text.
 */
package app.additionalinfo.ui

import app.additionalinfo.AdditionalInfoItem
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoFragment

class EditTextItemUpdater(private val fragment: AdditionalInfoFragment) :
    (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        val additionalInfoAdapter = fragment.adapter
        val list = additionalInfoAdapter.items
        // An empty list skips the update. Rows that are not DatePickerTextItem stay unchanged. An
        // index out of range on a non-empty list throws.
        if (list.isNotEmpty()) {
            list[index].also {
                if (it is AdditionalInfoItem.DatePickerTextItem) {
                    val copy = AdditionalInfoItem.DatePickerTextItem.copyWithText(
                        it,
                        text
                    )
                    list[index] = copy
                }
            }
        }
    }
}
