/*
 * Removes the photo at a position. The list refresh, the save and the empty-state update run even
 * when the position fails the check.
 */
package app.evnetia

import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import app.util.isValidIndex

internal class RemoveItemAction(private val fragment: EvneTiaFragment) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val position = p1

        val adapter = fragment.getPhotoAdapter()
        if (position.isValidIndex(adapter.items.size)) {
            // Removes the entry one past the checked position, so position 0 removes items[1].
            adapter.items.removeAt(p1 + 1)
        }
        adapter.notifyDataSetChanged()
        fragment.persistPhotos(false)
        fragment.updateEmptyState()
    }
}
