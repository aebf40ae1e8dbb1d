/*
 * Handles a tap on a single-selection row. It passes the row's bind-time position and every
 * single-selection item currently in the owner's adapter to the owner's handler.
 */
package app.wheels.ui

import android.view.View
import api.WheelsUiItem

internal class SelectionClickListener(
    val owner: SingleSelectionDelegate,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val allItems = owner.adapter.items.filterIsInstance(WheelsUiItem.SingleSelectionListItem::class.java)
        owner.itemClickListener.invoke(position, allItems)
    }
}
