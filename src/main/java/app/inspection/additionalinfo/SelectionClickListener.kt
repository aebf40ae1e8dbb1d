/*
 * Reports a tap on a selection row to its delegate, passing the fixed row position and every
 * SingleSelectionListItem currently in the shared adapter's items.
 */
package app.inspection.additionalinfo

import android.view.View

import app.additionalinfo.AdditionalInfoItem

internal class SelectionClickListener(
    private val owner: SingleSelectionAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onSelectionChanged(
            position,
            owner.adapter.items.filterIsInstance<AdditionalInfoItem.SingleSelectionListItem>()
        )
    }
}
