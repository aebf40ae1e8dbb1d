/*
 * Shows one DateItem as a checkbox row titled by its date's translation key, and wires checkbox
 * and row taps to toggle it.
 */
package app.galdeto

import androidx.recyclerview.widget.RecyclerView
import telritix.ListItem
import telritix.ListItemActions
import app.binding.FlowPickerItemBinding

class PickerViewHolder(val binding: FlowPickerItemBinding, val listener: ListItemActions): RecyclerView.ViewHolder(binding.root)
{
  fun bind(item: ListItem.DateItem)
  {
    binding.tvTitle.applyTranslation(item.date.translationKey, null)
    binding.cbChecked.isChecked = item.selected
    // Expanded items are disabled. The disabled checkbox ignores clicks, and the row listener
    // checks expanded itself.
    binding.tvTitle.isEnabled = !item.expanded
    binding.cbChecked.isEnabled = !item.expanded
    binding.cbChecked.setOnClickListener(PickerCheckClickListener(item, this))
    binding.root.setOnClickListener(PickerRowClickListener(item, this))
  }
}
