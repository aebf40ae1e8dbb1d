/*
 * Sets item offsets for a RecyclerView grid with spanCount columns. The first row gets no top gap,
 * later rows get spacing above, and no item gets a bottom inset. The column comes from the item's
 * binding adapter position modulo spanCount. The first column has no left inset, the last column
 * has no right inset, and inner columns get insets built from spacing and sideSpacing.
 */
package ui2

import android.graphics.Rect

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Add padding between items in the recyclerview
 */
class GridSpacingDecoration(val spanCount: Int, val spacing: Int) : RecyclerView.ItemDecoration() {

    var includeEdge = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rvWidth: Int = parent.width
        val spacingWidth: Int = (spanCount - 1) * spacing
        val itemSpaceAvailable: Int = rvWidth - spacingWidth
        val itemWidth: Int = itemSpaceAvailable / spanCount
        // sideSpacing is the width each cell gives up to the gaps. With width 300, spanCount 3 and
        // spacing 12, itemWidth is 276/3 = 92 and sideSpacing is 100 - 92 = 8, giving left/right
        // insets of 0/8, 4/4 and 8/0 across a row.
        val sideSpacing: Int = parent.width / spanCount - itemWidth
        val position = (view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition
        if (position < spanCount)
            outRect.top = 0
        else
            outRect.top = spacing
        // Taken from this item's own position, so an item whose offsets are computed alone still
        // gets its column's insets: true only for the second column.
        includeEdge = position % spanCount == 1
        if (position % spanCount == 0) {
            outRect.left = 0
            outRect.right = sideSpacing
            includeEdge = true
        } else if ((position + 1) % spanCount == 0) {
            includeEdge = false
            outRect.right = 0
            outRect.left = sideSpacing
        } else if (includeEdge) {
            includeEdge = false
            outRect.left = spacing - sideSpacing
            if ((position + 2) % spanCount == 0) {
                outRect.right = spacing - sideSpacing
            } else {
                outRect.right = spacing / 2
            }
        } else if ((position + 2) % spanCount == 0) {
            includeEdge = false
            outRect.left = spacing / 2
            outRect.right = spacing - sideSpacing
        } else {
            includeEdge = false
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
        outRect.bottom = 0
    }
}
