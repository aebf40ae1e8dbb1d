package app.galdeto

import android.view.View
import cancelablemultipick.CancelablePickerItem

/**
 * Checkbox taps toggle the item directly; the disabled checkbox is what blocks taps while
 * expanded.
 */
class PickerCheckClickListener(private val item: CancelablePickerItem.CancelablePickerUIItem, private val holder: PickerViewHolder): View.OnClickListener
{
  override fun onClick(v: View?)
  {
    holder.listener.toggleItem(item)
  }
}
