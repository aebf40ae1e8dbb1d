package app.galdeto

import androidx.recyclerview.widget.RecyclerView
import cancelablemultipick.CancelablePickerItem
import telritix.ListItemActions
import databinding.FlowPickerItemBinding

class DisableAllViewHolder(val binding: FlowPickerItemBinding, val listener: ListItemActions): RecyclerView.ViewHolder(binding.root)
{
  fun bind(item: CancelablePickerItem.DisableAllUIItem)
  {
    binding.tvTitle.bindText(item.title, null)
    // Same enable rules as PickerViewHolder: controls are greyed out while expanded.
    binding.checkBox.isChecked = item.checked
    binding.tvTitle.isEnabled = !item.expanded
    binding.checkBox.isEnabled = !item.expanded
    binding.checkBox.setOnClickListener(DisableAllCheckClickListener(item, this))
    binding.root.setOnClickListener(DisableAllRowClickListener(item, this))
  }
}
