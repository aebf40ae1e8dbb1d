/*
 * Shows a new list in the fragment's item adapter first, then reports the same list to its edit
 * listener.
 */
package gn

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditFragment

internal class UpdateListReference(private val receiver: HighlightsEditFragment) :
    (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        (this.receiver).getItemsAdapter().submitList(p1)
        (this.receiver).getEditListener().onItemsChanged(p1)
        return
    }
}
