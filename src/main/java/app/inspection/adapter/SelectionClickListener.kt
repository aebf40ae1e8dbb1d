/*
 * Turns a click on a selection row into an onItemClick call on the owner with the row's position.
 */
package app.inspection.adapter

import android.view.View
import ui.items.Item

/**
 * A [View.OnClickListener] for a specified [Item.SingleSelectionListItem].
 */
public class SelectionClickListener(
    private val item: Item.SingleSelectionListItem,
    private val owner: SingleSelectionDelegate,
    private val position: Int
) : View.OnClickListener {

    public override fun onClick(v: View) {
        // Disabled items ignore clicks.
        if (item.isEnabled) {
            owner.onItemClick(position)
        }
    }
}
