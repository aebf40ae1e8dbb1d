/*
 * Paints the background behind a row as it is swiped. It chooses the unarchive or archive layout
 * from the row item's archived flag, sizes that view to the row's bounds and draws it into the
 * swipe canvas.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import app.inspection11.InspectionAdapter
import app.util2.BooleanFlags

class SwipeBackgroundDrawer(
    private val fragment: CarEvaluationsFragment,
) : SwipeItemCallback.SwipeDrawer {
    override fun drawSwipe(
        viewHolder: RecyclerView.ViewHolder,
        backgroundCanvas: Canvas,
    ) {
        val adapter = fragment.binding?.recyclerView?.adapter as? InspectionAdapter ?: return
        // A holder without an adapter position, such as one being removed, is skipped because
        // getItem needs a real index.
        if (viewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return

        val item = adapter.getItem(viewHolder.absoluteAdapterPosition)
        val isInspectionArchived = BooleanFlags.isTrue(item?.archived)
        // The save here pairs with restore at the end, so the clip and translation below do not
        // carry over into later drawing on the same canvas.
        backgroundCanvas.save()
        backgroundCanvas.clipRect(
            viewHolder.itemView.left,
            viewHolder.itemView.top,
            viewHolder.itemView.right,
            viewHolder.itemView.bottom,
        )
        val context = viewHolder.itemView.context
        // The swipe background views are inflated once and cached on the adapter
        val v = if (isInspectionArchived) {
            if (adapter.footerView == null) {
                adapter.footerView = LayoutInflater.from(context)
                    .inflate(R.layout.item_inspection_unarchive_background, null, false)
            }
            adapter.footerView!!
        } else {
            if (adapter.headerView == null) {
                adapter.headerView = LayoutInflater.from(context)
                    .inflate(R.layout.item_inspection_archive_background, null, false)
            }
            adapter.headerView!!
        }

        val width = viewHolder.itemView.right - viewHolder.itemView.left
        val height = viewHolder.itemView.bottom - viewHolder.itemView.top
        // The view is measured again only when the row size changes. For example, a 1080x200 row
        // is measured on the first frame and reused on later frames.
        if (v.measuredWidth != width || v.measuredHeight != height) {
            v.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
            )
        }
        v.layout(
            viewHolder.itemView.left,
            viewHolder.itemView.top,
            viewHolder.itemView.right,
            viewHolder.itemView.bottom,
        )

        // The view is laid out at the row's bounds but draws from its own origin, so the canvas is
        // first shifted to the row's top-left corner.
        backgroundCanvas.translate(viewHolder.itemView.left.toFloat(), viewHolder.itemView.top.toFloat())
        v.draw(backgroundCanvas)
        backgroundCanvas.restore()
    }
}
