/*
 * Draws the wheels list's loading row: only WheelsUiItem.Loading items match, and each gets a bare
 * ProgressBar holder.
 */
package wheelsdelegates

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import api.WheelsUiItem
import app.adapter.delegate.AdapterDelegate

/** The row shown while the stored wheels load. */
class LoadingDelegate : AdapterDelegate<List<WheelsUiItem>>() {

    override fun isForViewType(position: Int, items: List<WheelsUiItem>) = items[position] is WheelsUiItem.Loading

    /**
     * The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}

    /**
     * A spinner shows no item data, so binding does nothing.
     */
    override fun onBindViewHolder(
        items: List<WheelsUiItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
