/*
 * Backs a RecyclerView of damage screen rows kept in a mutable list. View-type lookup, holder
 * creation and binding are all handed to a delegates manager, which receives the whole list plus a
 * position. Rows and delegates are not added in this class; callers fill both public members.
 * updatePhotos rebuilds the first photos row with newly added images and asks the view to redraw
 * only that row.
 */
package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import damage.DamageScreenState
import app.damages.TranslationsHolder
import app.adapter.delegate.AdapterDelegatesManager

class DamageItemsAdapter(
    val tagsFormatter: TranslationsHolder,
    val dataManager: DamageDataManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<DamageScreenState> = mutableListOf()

    val delegatesManager: AdapterDelegatesManager<List<DamageScreenState>> = AdapterDelegatesManager()

    // A single photo replaces the one at itemIndex when that index exists; otherwise the photos are appended.
    fun updatePhotos(itemIndex: Int, addedPhotos: List<VehicleImageInput>) {
        val changedItem: (Int) -> Unit = { index: Int -> notifyItemChanged(index) }
        // Only the first DamagePhotos row is touched; if the list holds none, the call does
        // nothing and no notification is sent.
        items.filterIsInstance<DamageScreenState.DamagePhotos>().firstOrNull()?.let { item ->
            val position = items.indexOf(item)
            // A new list is built, so the old item's photos are not changed before the row is
            // swapped.
            val newPhotos = mutableListOf<VehicleImageInput>().apply {
                addAll(item.photos)
            }
            if (addedPhotos.size == 1) {
                val addedItem = addedPhotos.first()
                // Example: with three photos, itemIndex 1 replaces the middle one and the count
                // stays three, while itemIndex -1 or 3 appends and gives four.
                if (itemIndex >= 0 && itemIndex < newPhotos.size) {
                    newPhotos.removeAt(itemIndex)
                    newPhotos.add(itemIndex, addedItem)
                } else {
                    newPhotos.addAll(addedPhotos)
                }
            } else {
                newPhotos.addAll(addedPhotos)
            }
            val newItem = item.copy(photos = newPhotos)
            // Removing and re-inserting at the same position keeps row order intact, so the index
            // passed to notifyItemChanged still points at the new item.
            items.remove(item)
            items.add(position, newItem)
            changedItem.invoke(position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder, AdapterDelegatesManager.EMPTY_PAYLOADS)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(position, items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }
}
