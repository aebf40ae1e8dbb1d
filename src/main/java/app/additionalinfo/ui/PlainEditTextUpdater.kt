/*
 * Stores typed text at a row index by replacing the item with a copy that holds the text.
 */
package app.additionalinfo.ui

import app.additionalinfo.AdditionalInfoItem
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoFragment

class PlainEditTextUpdater(private val fragment: AdditionalInfoFragment) :
    (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        val additionalInfoAdapter = fragment.adapter
        val list = additionalInfoAdapter.items
        if (list.isNotEmpty()) {
            // The row must be a PlainEditTextItem, or the cast throws ClassCastException. An empty
            // list skips the update.
            val item = list[index] as AdditionalInfoItem.PlainEditTextItem
            val copy = AdditionalInfoItem.PlainEditTextItem.copyWithText(
                item,
                text
            )
            list[index] = copy
        }
    }
}
