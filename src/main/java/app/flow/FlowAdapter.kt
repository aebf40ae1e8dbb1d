package app.flow

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegatesManager
import evrevo.adapter.EditableItemDelegate
import evrevo.adapter.FlowItemDelegate
import evrevo.adapter.MakeItemDelegate
import evrevo.adapter.PlainItemDelegate
import evrevo.adapter.SummaryDelegate
import evrevo.adapter.SummaryDisabledDelegate

class FlowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so callers replace contents directly. The adapter issues no change
     * notifications itself.
     */
    var items: ArrayList<BaseFlowItem> = ArrayList()
    val delegatesManager = AdapterDelegatesManager<List<BaseFlowItem>>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // View types come from whichever registered delegate claims the item at this position.
        return delegatesManager.getItemViewType(position, items)
    }

    /**
     * Returns the id of the first item whose parentTk matches. Null if none match or if that
     * item's id is null.
     */
    fun findIdByTranslationKey(translationKey: String): String? {
        val task = items.firstOrNull { it.parentTk == translationKey }
        return task?.id
    }

    /**
     * Shows the summary's rows in place of the ones shown.
     */
    fun setFlowItems(flowItems: List<BaseFlowItem>) {
        items = ArrayList(flowItems)
        notifyDataSetChanged()
    }

    /**
     * The id of the row of that key (the VIN typed into an editable row, the chosen option's id, e.g. the
     * variant's ecode, of another); null where no row has the key.
     */
    fun getFieldValue(translationKey: String): String? = findIdByTranslationKey(translationKey)

    /**
     * Four of the six delegates share the listener. EditableItemDelegate and
     * SummaryDisabledDelegate take none, so taps on those rows are not reported through it.
     */
    fun registerDelegates(listener: FlowItemListener) {
        delegatesManager.run {
            addDelegate(EditableItemDelegate())
            addDelegate(FlowItemDelegate(listener))
            addDelegate(MakeItemDelegate(listener))
            addDelegate(PlainItemDelegate(listener))
            addDelegate(SummaryDelegate(listener))
            addDelegate(SummaryDisabledDelegate())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Always binds with empty payloads, so every bind is a full rebind.
        delegatesManager.onBindViewHolder(items, position, holder, AdapterDelegatesManager.EMPTY_PAYLOADS)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }
}
