/*
 * Handles a click on a single-selection row. It collects the related selection items from the
 * adapter and passes them to the delegate's refresh callback, together with the clicked item's
 * index among them.
 */
package app.inspection.ui2

import android.view.View
import app.form.SingleSelectionItem

class SelectionClickListener(
    private val adapter: SingleSelectionAdapterDelegate,
    private val selectionItem: SingleSelectionItem,
    private val item: SingleSelectionItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val items = adapter.adapter.items
        val translationKey = selectionItem.getTranslationKey()
        val list = when {
            // Keys amount and number of seats form one group, so a click on either reports both,
            // in adapter order.
            translationKey == "otherInfo_keysAmount_title" || translationKey == "otherInfo_numberOfSeats_title" -> {
                // keys amount and number of seats items are listed together
                items.asSequence()
                    .filterIsInstance<SingleSelectionItem>()
                    .filter {
                        it.getTranslationKey() == "otherInfo_keysAmount_title"
                                || it.getTranslationKey() == "otherInfo_numberOfSeats_title"
                    }
                    .toList()
            }

            else -> {
                items.asSequence()
                    .filterIsInstance<SingleSelectionItem>()
                    .filter {
                        it.getTranslationKey() == translationKey
                    }
                    .toList()
            }
        }
        // The index is within the filtered list, not the adapter, and is -1 if no entry matches;
        // for example, items keys, paint, seats with seats clicked give the list keys, seats and
        // index 1.
        val refreshedAdapterIndex = list.indexOfFirst { it.getTranslationKey() == item.getTranslationKey() }
        adapter.itemRefreshListener.invoke(refreshedAdapterIndex, list)
    }
}
