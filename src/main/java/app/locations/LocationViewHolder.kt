/*
 * Keeps the inflated binding of one location row so that the adapter can fill its views each time
 * it binds the row.
 */
package app.locations

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLocationBinding

internal class LocationViewHolder(val binding: ItemLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE_ITEM = 0
    }
}
