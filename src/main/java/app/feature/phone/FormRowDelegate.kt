package app.feature.phone

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate

/**
 * The contact form's row delegate as its address, name and e-mail rows extend it: they make their holder in
 * createViewHolder and bind it in bindViewHolder, which the library's onCreateViewHolder/onBindViewHolder call.
 */
abstract class FormRowDelegate<T : Any> : AdapterDelegate<T>() {

    protected abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    protected abstract fun bindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createViewHolder(parent)

    override fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) =
        bindViewHolder(items, position, holder, payloads)
}
