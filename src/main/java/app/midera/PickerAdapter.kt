/*
 * Shows flow models as single-choice rows and reports the picked one to the fragment callback.
 * submitList fills the backing list. Each bind draws a row and sends its click back to the
 * adapter's own selectItem, which moves the check mark and then calls the callback.
 */
package app.midera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.flowmodel.FlowModel
import app.ui.compose.bindClick
import com.brisavia.inspectionapp.databinding.ItemPickerSingleBinding

class PickerAdapter(private val listener: PickerFragmentCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PickerItemListener {

    private val data = ArrayList<PickerItem>()
    /**
     * This wraps the same ArrayList as data, so selectItem always iterates the current rows.
     */
    private val dataHolder = PickerItemList(data)

    override fun selectItem(item: PickerItem) {
        // Only items equal to the clicked one end up checked, and every other row is unchecked.
        dataHolder.items.forEach { it.isChecked = it == item }
        listener.onItemPicked(item.date)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PickerViewHolder instances.
        val h = holder as PickerViewHolder
        val item = data[position]

        with(h.binding) {
            // A string resource is the name of a drawable to show as the item's icon
            when (val imageName = item.date.additionalResources) {
                is String -> {
                    val id =
                        h.itemView.context.resources.getIdentifier(imageName, "drawable", h.itemView.context.packageName)
                    val dr = if (id != 0) ContextCompat.getDrawable(h.itemView.context, id) else null
                    if (dr != null) {
                        img.setImageDrawable(dr)
                        img.visibility = View.VISIBLE
                    } else {
                        img.visibility = View.GONE
                    }
                }
                null -> {
                    img.visibility = View.GONE
                }
            }
            tvTitle.applyTranslation(item.date.translationKey, null)
            // h.listener is this adapter, passed in onCreateViewHolder, so the click lands in
            // selectItem.
            root.bindClick {
                h.listener.selectItem(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PickerViewHolder(ItemPickerSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    /**
     * Shows the given items, the one equal to the picked value checked, and redraws every row.
     */
    fun submitList(items: List<FlowModel>, value: FlowModel?) {
        data.clear()
        // With a null value no row starts checked, since no item in the non-null list can equal
        // null.
        items.mapTo(data) { PickerItem(it, it == value) }
        notifyDataSetChanged()
    }
}
