package app.galdeto

import androidx.recyclerview.widget.RecyclerView
import cancelablemultipick.CancelablePickerItem
import databinding.FlowItemHeaderBinding

/**
 * Header rows show text only and take no listener, so they are not clickable.
 */
class HeaderViewHolder(val binding: FlowItemHeaderBinding): RecyclerView.ViewHolder(binding.root)
{
  fun bind(item: CancelablePickerItem.HeaderPickerUIItem)
  {
    binding.textView.bindText(item.title, null)
  }
}
