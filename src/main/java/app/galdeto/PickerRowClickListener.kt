/*
 * Toggles the DateItem through the holder's listener on a row tap.
 */
package app.galdeto

import android.view.View
import telritix.ListItem

class PickerRowClickListener(private val item: ListItem.DateItem, private val holder: PickerViewHolder): View.OnClickListener
{
  override fun onClick(v: View?)
  {
    // Expanded items ignore row taps.
    if(!item.expanded)
      holder.listener.toggleItem(item)
  }
}
