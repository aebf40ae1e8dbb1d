/*
 * View click handler, usable as a (View) -> Unit lambda, that ignores the view and passes the
 * bound damage's hash to the holder listener's edit callback.
 */
package app.damage.ui

import android.view.View
import damages.DamageItem

class DamageEditClickAction(
    private val holder: DamageViewHolder, private val damageItem: DamageItem
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        holder.listener.onEditClick(damageItem.hash)
    }
}
