/*
 * Opens a popup menu beside the clicked view, inflated from the damages menu resource, and hands
 * selections to a DamageMenuClickListener for the same holder and item.
 */
package app.damage.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.brisavia.inspectionapp.R
import damages.DamageItem

class DamageItemMenuListener(private val holder: DamageViewHolder, private val damageItem: DamageItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context

        val popup = PopupMenu(context, view)
        popup.menuInflater.inflate(R.menu.damages_menu, popup.menu)
        // The titles are set after inflating, so the translated labels replace whatever titles the
        // menu resource defines.
        popup.menu.findItem(R.id.delete).title = holder.translations.getLabel("damages_remove_damage")
        popup.menu.findItem(R.id.edit).title = holder.translations.getLabel("damages_edit_damage")
        popup.setOnMenuItemClickListener(
            DamageMenuClickListener(holder, damageItem)
        )
        popup.show()
    }
}
