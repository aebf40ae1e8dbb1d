package evrevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.databinding.ItemManualFlowPlainBinding
import app.flow.BaseFlowItem.FlowTerminalItem
import app.flow.FlowItemListener

/**
 * Renders FlowTerminalItem rows with the plain layout. Taps go to the shared listener.
 */
internal class PlainItemDelegate(val listener: FlowItemListener) : AdapterDelegate() {

    /**
     * Throws if items is not a List or pos is out of range.
     */
    override fun isForViewType(pos: Int, items: Any): Boolean
            = (items as List<*>)[pos] is FlowTerminalItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemManualFlowPlainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlainItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(items: Any, pos: Int, vh: RecyclerView.ViewHolder,
                                  pl: List<Any>) {
        val holder = vh as PlainItemViewHolder
        val item = (items as List<*>)[pos] as FlowTerminalItem
        val view = holder.binding
        // The click listener is replaced on every bind so a recycled row reports its current item.
        view.root.setOnClickListener(PlainItemClickListener(holder, item))
        view.title.applyTranslation(item.titleTk, null)
    }
}
