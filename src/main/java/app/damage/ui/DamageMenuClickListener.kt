package app.damage.ui

import android.view.MenuItem
import androidx.appcompat.widget.c2_2
import com.brisavia.inspectionapp.R
import damages.DamageItem

class DamageMenuClickListener(
    private val holder: DamageViewHolder, private val damageItem: DamageItem
) : c2_2.a_2 {
    override fun onMenuItemClick(item: MenuItem) {
        // Menu items other than delete and edit are ignored; both actions identify the damage only
        // by its hash.
        when (item.itemId) {
            R.id.delete -> holder.listener.onDeleteClick(damageItem.hash)
            R.id.edit -> holder.listener.onEditClick(damageItem.hash)
        }
    }
}
