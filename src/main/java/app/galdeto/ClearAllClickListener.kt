/*
 * Forwards a tap on a header row to clearSelection on the holder's listener, passing the bound
 * item.
 */
package app.galdeto

import android.view.View
import telritix.ListItem

class ClearAllClickListener(private val holder: ClearAllViewHolder, private val item: ListItem.HeaderItem): View.OnClickListener
{
  override fun onClick(v: View?)
  {
    holder.listener.clearSelection(item)
  }
}
