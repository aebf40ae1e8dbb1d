/*
 * Adapter delegate over a typed list; its view-type test and its binding forward to the DSL
 * delegate's predicate and bind block.
 */
package sd0

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate

/**
 * Adds support for typed lists to AdapterDelegate
 */

abstract class b_2<I : T, T, VH : RecyclerView.ViewHolder> : AdapterDelegate<List<T>>() {

    /**
     * Works only when the concrete subclass is a DslListAdapterDelegate; its on predicate decides
     * whether items[position] belongs to this delegate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(position: Int, items: List<T>): Boolean {
        val item = items[position]
        val delegate = this as DslListAdapterDelegate<I, T>
        return delegate.on.invoke(item, items, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position]
        val viewHolder = holder as AdapterDelegateViewHolder<T>
        // The item is stored before _bind runs, so the bind block reads the current item. With no
        // _bind set, only the item is updated.
        viewHolder._item = item as Any
        viewHolder._bind?.invoke(payloads)
    }

}
