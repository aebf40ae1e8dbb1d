package app.galdeto

import androidx.recyclerview.widget.RecyclerView
import cancelablemultipick.CancelablePickerItem
import telritix.ListItemActions
import databinding.FlowPickerItemBinding

class PickerViewHolder(val binding: FlowPickerItemBinding, val listener: ListItemActions): RecyclerView.ViewHolder(binding.root)
{
  fun bind(item: CancelablePickerItem.CancelablePickerUIItem)
  {
    binding.tvTitle.bindText(item.option.title(), null)
    binding.checkBox.isChecked = item.checked
    // Title and checkbox are disabled together while expanded; the row click listener applies the
    // same rule on its own.
    binding.tvTitle.isEnabled = !item.expanded
    binding.checkBox.isEnabled = !item.expanded
    // Both the checkbox and the whole row toggle the same item, so either tap gives one toggle.
    binding.checkBox.setOnClickListener(PickerCheckClickListener(item, this))
    binding.root.setOnClickListener(PickerRowClickListener(item, this))
  }
}
