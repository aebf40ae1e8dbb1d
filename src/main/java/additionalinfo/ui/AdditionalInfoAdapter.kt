/*
 * Shows a list of Item rows in a RecyclerView; delegateManager handles view types, binding and
 * holder creation for the current list, and DIFF_CALLBACK controls how new lists are diffed.
 */
package additionalinfo.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.d_2
import ui.items.Item

internal class AdditionalInfoAdapter : ListAdapter<Item, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    val delegateManager = d_2<List<Item>>()

    override fun getItemViewType(position: Int) = delegateManager.d(position, currentList)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.e(currentList, position, holder, d_2.b)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegateManager.f(parent, viewType)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            // Rows with equal translation keys count as the same row, so an item whose text
            // changed but whose key did not is rebound in place.
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.getTranslationKey() == newItem.getTranslationKey()
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
