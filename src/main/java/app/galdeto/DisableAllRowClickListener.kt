/*
 * Handles taps on the whole row and toggles the item through the holder's listener.
 */
package app.galdeto

import android.view.View
import telritix.ListItem

class DisableAllRowClickListener(private val item: ListItem.SelectedTitleItem, private val holder: DisableAllViewHolder): View.OnClickListener
{
  override fun onClick(v: View?)
  {
    // Expanded items ignore row taps, which matches the disabled state set in bind.
    if (!item.expanded)
      holder.listener.toggleItem(item)
  }
}
