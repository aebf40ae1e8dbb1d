/*
 * Replaces one photo in the adapter list with a retaken image, then refreshes, saves and updates
 * the empty state. It matches the (Int, List) shape of PhotoStateHolder.onResult's callback.
 */
package app.evnetia

import evnetia.AdditionalPhotoItem
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import app.generalimage.GeneralImage

internal class ReplaceItemAction(private val fragment: EvneTiaFragment) : (Int, List<GeneralImage>) -> Unit {
    override fun invoke(p1: Int, p2: List<GeneralImage>) {
        val index = p1
        val images = p2
        val adapter = fragment.getPhotoAdapter()
        val tk = fragment.pendingParentTk

        val items = adapter.items
        val newItemsMapped = images.map { AdditionalPhotoItem.ImageItem(it) }
        // Only the first new image is used; an empty list makes first() throw.
        val newItem = newItemsMapped.first()

        val imageItems = items.filterIsInstance<AdditionalPhotoItem.ImageItem>()
        // The index counts image items only. If no image item has the pending hash, the cast
        // throws.
        val itemToReplace =
            if (index == -1) { // without an index the item is looked up by the pending hash
                imageItems.find { it.image.hash == tk } as AdditionalPhotoItem
            } else {
                imageItems[index]
            }

        // Maps the image item back to its slot in the full list. For example, with items [add, A,
        // B] and index 1, B is found at 2 and replaced there, so the order is kept.
        val childToReplaceIndex = items.indexOf(itemToReplace)
        items.removeAt(childToReplaceIndex)
        items.add(childToReplaceIndex, newItem)

        adapter.notifyDataSetChanged()
        fragment.persistPhotos(false)
        fragment.updateEmptyState()
    }
}
