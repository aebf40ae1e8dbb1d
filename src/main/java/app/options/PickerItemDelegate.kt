/*
 * Creates and binds picker rows, each a FlowManagerSelectionItemView whose click goes to a
 * PickerItemClickListener built from the holder and the bound item. An item with a value shows its
 * key and value through setHeaderAndTitle, and an item without one shows only its key as title.
 */
package app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import inspection5.DamageItem as EditData
import app.adapter.delegate.AdapterDelegate

class PickerItemDelegate(val listener: EditItemListener) : AdapterDelegate<List<EditData>>() {

    override fun isForViewType(items: List<EditData>, position: Int): Boolean {
        return items[position] is EditData.PickerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The item_edit_picker layout's root must be a FlowManagerSelectionItemView, because
        // binding casts itemView to it.
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_edit_picker, parent, false), listener
        )
    }

    override fun onBindViewHolder(
        items: List<EditData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Because of the safe cast, a non-picker item at this position is skipped without binding.
        items[position].let { item ->
            (item as? EditData.PickerItem)?.let { pickerItem ->
                holder as ItemViewHolder
                (holder.itemView as FlowManagerSelectionItemView).apply {
                    // The click listener is reset on every bind, so a recycled row reports its
                    // current item.
                    holder.itemView.setOnClickListener(PickerItemClickListener(holder, pickerItem))
                    pickerItem.value?.let { value ->
                        setHeaderAndTitle(pickerItem.translationKey, value)

                    } ?: run {
                        setTitle(pickerItem.translationKey)
                    }
                }
            }
        }
    }
}
