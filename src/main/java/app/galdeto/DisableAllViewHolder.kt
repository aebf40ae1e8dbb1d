/*
 * Shows one SelectedTitleItem as a titled checkbox row, and wires both the checkbox and the row to
 * toggle it.
 */
package app.galdeto

import androidx.recyclerview.widget.RecyclerView
import telritix.ListItem
import telritix.ListItemActions
import app.binding.FlowPickerItemBinding

class DisableAllViewHolder(val binding: FlowPickerItemBinding, val listener: ListItemActions): RecyclerView.ViewHolder(binding.root)
{
  fun bind(item: ListItem.SelectedTitleItem)
  {
    binding.tvTitle.applyTranslation(item.titleTK, null)
    binding.cbChecked.isChecked = item.selected
    // While the item is expanded, the title and checkbox are disabled. A disabled checkbox gets no
    // clicks and the row listener skips expanded items, so the item cannot be toggled.
    binding.tvTitle.isEnabled = !item.expanded
    binding.cbChecked.isEnabled = !item.expanded
    binding.cbChecked.setOnClickListener(DisableAllCheckClickListener(item, this))
    binding.root.setOnClickListener(DisableAllRowClickListener(item, this))
  }
}
