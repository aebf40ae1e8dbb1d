/*
 * Renders FlowLeafItem entries with the make-row layout. Each holder receives the shared
 * FlowItemListener when it is created. Each bind sets the translated title and a new
 * MakeItemClickListener tied to the item at that position.
 */
package evrevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.ItemManualFlowMakeBinding
import app.flow.BaseFlowItem.FlowLeafItem
import app.flow.BaseFlowItem
import app.flow.FlowItemListener

internal class MakeItemDelegate(val listener: FlowItemListener) : AdapterDelegate<List<BaseFlowItem>>() {

    override fun isForViewType(items: List<BaseFlowItem>, pos: Int): Boolean
            = (items as List<*>)[pos] is FlowLeafItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemManualFlowMakeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MakeItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(items: List<BaseFlowItem>, pos: Int, vh: RecyclerView.ViewHolder,
                                  pl: MutableList<Any>) {
        val holder = vh as MakeItemViewHolder
        val item = (items as List<*>)[pos] as FlowLeafItem
        val view = holder.binding
        // Holders are reused across positions, so the listener is rebuilt on every bind; keeping
        // an old one would report the item from a previous position.
        view.root.setOnClickListener(MakeItemClickListener(holder, item))
        view.title.applyTranslation(item.itemTK, null)
    }
}
