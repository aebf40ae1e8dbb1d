/*
 * Popup menu handler for one damage row that sends the bound damage's hash to the holder
 * listener's delete or edit callback, picked by menu item id.
 */
package app.damage.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.brisavia.inspectionapp.R
import damages.DamageItem

class DamageMenuClickListener(
    private val holder: DamageViewHolder, private val damageItem: DamageItem
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> holder.listener.onDeleteClick(damageItem.hash)
            R.id.edit -> holder.listener.onEditClick(damageItem.hash)
        }
        // Every item counts as handled, even an id matching neither branch.
        return true
    }
}
