/*
 * Shows FlowLinkedItem entries with flagged false as rows that do nothing when tapped: no click
 * listener is attached, and binding only sets the title from titleTk. Its isForViewType is the
 * exact complement of SummaryDelegate's test on FlowLinkedItem. Like SummaryDelegate, it takes the
 * list as Any and casts it to List<*>.
 */
package evrevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.databinding.ItemManualFlowSummaryDisabledBinding
import app.flow.BaseFlowItem.FlowLinkedItem

internal class SummaryDisabledDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(pos: Int, items: Any): Boolean {
        val list = items as List<*>
        return list[pos] is FlowLinkedItem && !(list[pos] as FlowLinkedItem).flagged
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemManualFlowSummaryDisabledBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return SummaryDisabledViewHolder(binding)
    }

    override fun onBindViewHolder(items: Any, pos: Int, vh: RecyclerView.ViewHolder,
                                  pl: MutableList<Any>) {
        val holder = vh as SummaryDisabledViewHolder
        val item = (items as List<*>)[pos] as FlowLinkedItem
        val view = holder.binding
        view.title.applyTranslation(item.titleTk, null)
    }
}
