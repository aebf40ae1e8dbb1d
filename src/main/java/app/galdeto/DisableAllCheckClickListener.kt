/*
 * Toggles the bound SelectedTitleItem through the holder's listener when its checkbox is tapped.
 */
package app.galdeto

import android.view.View
import telritix.ListItem

class DisableAllCheckClickListener(private val item: ListItem.SelectedTitleItem, private val holder: DisableAllViewHolder): View.OnClickListener
{
  override fun onClick(v: View?)
  {
    holder.listener.toggleItem(item)
  }
}
