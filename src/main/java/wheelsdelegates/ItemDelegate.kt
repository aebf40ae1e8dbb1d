package wheelsdelegates

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.WheelsUiItem
import app.adapter.delegate.AdapterDelegate
import presentation.WheelsAdapter

/**
 * A wheels field row: its key and the key of the picked option; a tap hands the row's index and the list's fields
 * to onItemClick (the selection screen).
 */
class ItemDelegate(
    private val onItemClick: (Int, List<WheelsUiItem>) -> Unit,
    private val adapter: WheelsAdapter
) : AdapterDelegate<List<WheelsUiItem>>() {

    override fun isForViewType(position: Int, items: List<WheelsUiItem>) =
        items[position] is WheelsUiItem.SingleSelectionListItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(
        items: List<WheelsUiItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as WheelsUiItem.SingleSelectionListItem
        val selected = item.options.getOrNull(item.selectedIndex)?.key
        (holder.itemView as TextView).text = if (selected == null) item.key else "${item.key}: $selected"
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onItemClick(index, adapter.items.filterIsInstance<WheelsUiItem.SingleSelectionListItem>())
            }
        }
    }
}
