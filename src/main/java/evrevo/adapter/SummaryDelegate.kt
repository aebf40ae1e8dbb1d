/*
 * Shows FlowLinkedItem entries whose flagged is true as tappable summary rows. Unflagged entries
 * match SummaryDisabledDelegate instead, so each FlowLinkedItem matches exactly one of the two.
 * The row is inflated by resource id rather than through a binding, and binding acts only when
 * that view is a FlowManagerSelectionItemView.
 */
package evrevo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.flow.BaseFlowItem.FlowLinkedItem
import app.flow.FlowItemListener
import android.view.LayoutInflater
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView

internal class SummaryDelegate(val listener: FlowItemListener) : AdapterDelegate<Any>() {

    override fun isForViewType(pos: Int, items: Any): Boolean {
        val list = items as List<*>
        return list[pos] is FlowLinkedItem && (list[pos] as FlowLinkedItem).flagged
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_manual_flow_summary, parent, false)
        return SummaryViewHolder(view, listener)
    }

    override fun onBindViewHolder(items: Any, pos: Int, vh: RecyclerView.ViewHolder,
                                  pl: MutableList<Any>) {
        val holder = vh as SummaryViewHolder
        val item = (items as List<*>)[pos] as FlowLinkedItem
        val view = holder.itemView
        // If the inflated root is any other view type, nothing is bound and no click handling is
        // attached.
        if (view is FlowManagerSelectionItemView) {
            view.setOnClickListener(SummaryClickListener(holder, item))
            val valueTk = item.valueTk
            // A null, empty or whitespace-only valueTk, for example "  ", shows the title alone;
            // otherwise valueTk is passed together with titleTk.
            if (valueTk.isNullOrBlank()) view.setTitle(item.titleTk)
            else view.setHeaderAndTitle(item.titleTk, valueTk)
        }
    }
}
