/*
 * Shows a DateTitleItem's title text; no click handler is set, so tapping a header row does
 * nothing.
 */
package app.galdeto

import androidx.recyclerview.widget.RecyclerView
import telritix.ListItem
import app.binding.FlowItemHeaderBinding

class HeaderViewHolder(val binding: FlowItemHeaderBinding): RecyclerView.ViewHolder(binding.root)
{
  fun bind(item: ListItem.DateTitleItem)
  {
    binding.textView.applyTranslation(item.titleTK, null)
  }
}
