package app.adapter.delegate

import androidx.recyclerview.widget.RecyclerView

/**
 * AdapterDelegate for the delegates that bind their row in bindViewHolder (the car-details additional-info rows):
 * adapterdelegates4's onBindViewHolder hands on to it.
 */
abstract class BindingAdapterDelegate<T : Any> : AdapterDelegate<T>() {

    protected abstract fun bindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)

    override fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) =
        bindViewHolder(items, position, holder, payloads)
}
