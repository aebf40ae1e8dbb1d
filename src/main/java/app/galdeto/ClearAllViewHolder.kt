/*
 * Holds one header row, showing the item's title and setting its click handler.
 */
package app.galdeto

import androidx.recyclerview.widget.RecyclerView
import telritix.ListItem
import telritix.ListItemActions
import app.binding.ClearAllItemBinding

class ClearAllViewHolder(val binding: ClearAllItemBinding, val listener: ListItemActions): RecyclerView.ViewHolder(binding.root)
{
  fun bind(item: ListItem.HeaderItem)
  {
    binding.textView.applyTranslation(item.titleTK, null)
    // A new listener is set on every bind, so a recycled row reports the item it now shows.
    binding.root.setOnClickListener(ClearAllClickListener(this, item))
  }
}
