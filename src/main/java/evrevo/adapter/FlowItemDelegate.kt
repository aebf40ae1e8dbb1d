/*
 * Renders FlowItem entries as tappable title rows in a hannesdorfmann adapter-delegates list of
 * BaseFlowItem. Each holder receives the shared FlowItemListener when it is created. Each bind
 * attaches a fresh FlowItemClickListener, so a tap reports the item shown now rather than one from
 * an earlier use of the holder.
 */
package evrevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.ItemManualFlowFlowBinding
import app.flow.BaseFlowItem.FlowItem
import app.flow.BaseFlowItem
import app.flow.FlowItemListener

internal class FlowItemDelegate(val listener: FlowItemListener) : AdapterDelegate<List<BaseFlowItem>>() {

    override fun isForViewType(items: List<BaseFlowItem>, pos: Int): Boolean
            = (items as List<*>)[pos] is FlowItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemManualFlowFlowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlowItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(items: List<BaseFlowItem>, pos: Int, vh: RecyclerView.ViewHolder,
                                  pl: MutableList<Any>) {
        val holder = vh as FlowItemViewHolder
        val item = (items as List<*>)[pos] as FlowItem
        val view = holder.binding
        view.root.setOnClickListener(FlowItemClickListener(holder, item))
        // The title text is resolved from the item's itemTK translation key.
        view.title.applyTranslation(item.itemTK, null)
    }
}
