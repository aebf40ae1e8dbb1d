package tabs

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.buildyear.EvaluationItemListener
import carinfo.TabViewHolder
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import databinding.ItemTabBinding

/**
 * The test-drive host's tab strip, as the evaluation tabs' list (app.evaluation.tabs.TabListAdapter) draws it: the
 * host fills [entries] and reports each change through [callback]; a tab that is SELECTED then, or that is tapped,
 * goes to the [listener].
 */
class TabAdapter(private val selectionHelper: TabSelectionHelper) :
    RecyclerView.Adapter<TabViewHolder>(), EvaluationItemListener {

    var listener: TabItemListener? = null
    val entries = mutableListOf<TabEntry>()
    val callback = Callback()

    override fun getItemCount(): Int = entries.size

    /**
     * At most one entry stays SELECTED: the matching one, unless it is DISABLED; any other SELECTED entry goes back
     * to DEFAULT. The listener is told in every case.
     */
    fun selectItem(item: EvaluationItem) {
        entries.forEach { entry ->
            entry.viewState = when {
                entry.sellerItem == item && entry.viewState != TabState.DISABLED -> TabState.SELECTED
                entry.viewState == TabState.SELECTED -> TabState.DEFAULT
                else -> entry.viewState
            }
        }
        notifyDataSetChanged()
        listener?.onItemSelected(item)
    }

    override fun onItemSelected(item: EvaluationItem, position: Int?) = selectItem(item)

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val entry = entries[position]
        val title = holder.binding.textViewItemTitle
        when (entry.viewState) {
            TabState.SELECTED -> {
                holder.itemView.setOnClickListener(null)
                title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                holder.itemView.setBackgroundResource(R.drawable.bg_evaluation_tab_selected)
            }
            TabState.DEFAULT -> {
                // Only DEFAULT tabs take taps.
                holder.itemView.setOnClickListener { holder.listener?.onItemSelected(entry.sellerItem, position) }
                title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                val outValue = TypedValue()
                holder.itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                holder.itemView.setBackgroundResource(outValue.resourceId)
            }
            TabState.DISABLED -> {
                holder.itemView.setOnClickListener(null)
                title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.warm_grey))
                holder.itemView.background = null
            }
        }
        title.applyTranslation(entry.sellerItem.translationKey, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.host_tab_view, parent, false)
        return TabViewHolder(ItemTabBinding.bind(view), listener = this)
    }

    inner class Callback {

        /** [position] must be an index of [entries]; a SELECTED entry is also handed to the listener. */
        fun onItemUpdated(position: Int, inserted: Boolean) {
            if (inserted) notifyItemInserted(position) else notifyItemChanged(position)
            if (entries[position].viewState == TabState.SELECTED) {
                listener?.onItemSelected(entries[position].sellerItem)
            }
        }
    }
}
