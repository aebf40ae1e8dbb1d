/*
 * Backs a RecyclerView of edit items, keeping its own mutable copy of the list and handing view
 * creation, binding and view types to delegates chosen by item class. registerDelegates must run
 * before the first layout, or the manager has no delegate for any item. Only the first photo item
 * is touched by the update methods: setItems clears its error and updatePhotoItem replaces it,
 * while setErrorMessage can raise an error on a photo item found by key.
 */
package app.options

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import inspection5.DamageItem as EditData
import app.adapter.delegate.AdapterDelegatesManager

open class EditItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<List<EditData>>()

    val items = mutableListOf<EditData>()

    fun registerDelegates(listener: EditItemListener) {
        delegatesManager.apply {
            addDelegate(PickerItemDelegate(listener))
            addDelegate(PhotoItemDelegate(listener))
            addDelegate(BinaryItemDelegate())
        }
    }

    fun setItems(list: List<EditData>) {
        items.clear()
        items.addAll(list)
        // The first photo item starts without a validation error
        items[items.indexOf(items.filterIsInstance<EditData.PhotoItem>().first())] =
            items.filterIsInstance<EditData.PhotoItem>().first().copy(displayValidationError = false)

        notifyDataSetChanged()
    }

    fun setErrorMessage(key: String, message: String) {
        // indexOfFirst returns -1 when no item has the key, and the range check then makes the
        // call do nothing.
        val itemPosition = items.indexOfFirst { it.translationKey == key }
        if (itemPosition < items.size && itemPosition >= 0) {
            // Only a PhotoItem may carry the key; the cast throws for any other item type.
            items[itemPosition] =
                (items[itemPosition] as EditData.PhotoItem).copy(
                    errorMessage = message,
                    displayValidationError = true
                )
            notifyDataSetChanged()
        }
    }

    fun updatePhotoItem(item: EditData.PhotoItem) {
        val itemPosition =
            items.indexOf(items.filterIsInstance<EditData.PhotoItem>().first())
        // The incoming item replaces the old one at the same index with its error flag cleared, so
        // new photos show no error until setErrorMessage runs again.
        items.removeAt(itemPosition)
        items.add(itemPosition, item.copy(displayValidationError = false))
        notifyItemChanged(itemPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }
}
