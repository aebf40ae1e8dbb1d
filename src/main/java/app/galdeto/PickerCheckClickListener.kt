/*
 * Toggles the bound DateItem through the holder's listener when its checkbox is tapped.
 */
package app.galdeto

import android.view.View
import telritix.ListItem

class PickerCheckClickListener(private val item: ListItem.DateItem, private val holder: PickerViewHolder): View.OnClickListener
{
  override fun onClick(v: View?)
  {
    holder.listener.toggleItem(item)
  }
}
