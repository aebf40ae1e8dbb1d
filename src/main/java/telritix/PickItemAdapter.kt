/*
 * Shows ListItem rows in a RecyclerView and hands view types, view creation and binding to four
 * adapter delegates. Three of those delegates receive this adapter as their ListItemActions.
 * Selection changes edit row flags in place and then redraw the whole list.
 */
package telritix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import app.galdeto.ClearAllAdapterDelegate
import app.galdeto.DisableAllAdapterDelegate
import app.galdeto.HeaderAdapterDelegate
import app.galdeto.PickerAdapterDelegate
import app.flowmodel.FlowModel.SelectionFlowModel

class PickItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListItemActions {

    private val delegatesManager = AdapterDelegatesManager<Any>()
    private val items = arrayListOf<ListItem>()
    /**
     * Shares the same list instance as items, so rows added through itemsHolder.data are what
     * getItemCount and binding see.
     */
    val itemsHolder = ItemsHolder(items)

    /**
     * The manager checks delegates in this registration order when it picks a view type for an
     * item.
     */
    init {
        delegatesManager.addDelegate(ClearAllAdapterDelegate(this))
        delegatesManager.addDelegate(HeaderAdapterDelegate())
        delegatesManager.addDelegate(PickerAdapterDelegate(this))
        delegatesManager.addDelegate(DisableAllAdapterDelegate(this))
    }

    override fun toggleItem(item: ListItem) {
        itemsHolder.data.apply {
            item.selected = !item.selected
            // For example, selecting the title item unselects and expands every DateItem, while
            // unselecting it keeps their selection and collapses them.
            if (item is ListItem.SelectedTitleItem) {
                filterIsInstance<ListItem.DateItem>().forEach {
                    if (item.selected) {
                        it.selected = false
                    }
                    it.expanded = item.selected
                }
            } else {
                // Any other toggled row deselects the title item, which stays expanded only while
                // at least one DateItem is selected.
                val dateSelected = filterIsInstance<ListItem.DateItem>().any { it.selected }
                firstOrNull { it is ListItem.SelectedTitleItem }?.let {
                    it.selected = false
                    it.expanded = dateSelected
                }
            }

            // The title item's selection drives the flow model's multi-select flag
            firstOrNull { it is ListItem.SelectedTitleItem }?.let {
                (it.date as? SelectionFlowModel)?.multiSelect = it.selected
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Ignores the header it is given and resets every row, including the title item, to unselected
     * and collapsed.
     */
    override fun clearSelection(item: ListItem.HeaderItem) {
        itemsHolder.data.forEach {
            it.selected = false
            it.expanded = false
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }
}
