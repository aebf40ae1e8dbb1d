/*
 * Drives row swiping in a RecyclerView through ItemTouchHelper, allowing only left swipes, only on
 * rows the controller accepts, and no dragging. While a row is swiped, the drawer paints on the
 * canvas. The listener gets setSwipeEnabled(true) when a swipe starts and setSwipeEnabled(false)
 * when the row is cleared or swiped away, followed in the second case by onSwipeCompleted.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeItemCallback(
    private val swipeController: SwipeController,
    private val onSwipeStateListener: SwipeStateListener,
    onItemSwipeListener: SwipeBackgroundDrawer
) : ItemTouchHelper.Callback() {

    /**
     * The constructor argument is a SwipeBackgroundDrawer held here as a SwipeDrawer, so only
     * drawSwipe is ever called on it.
     */
    private val swipeDrawer: SwipeDrawer = onItemSwipeListener

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rows are never reordered, and dragging also stays off because the movement flags give no
        // drag directions.
        return false
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onSwipeStateListener.setSwipeEnabled(false)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is not
        // bound, and canSwipe receives that value as is.
        return if (swipeController.canSwipe(viewHolder.absoluteAdapterPosition)) {
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        } else {
            // If return 0 -> means no swipe allowed
            return 0
        }
    }

    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        // The base call sets the row's translation to dX before drawSwipe runs below.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            swipeDrawer.drawSwipe(viewHolder, canvas)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            onSwipeStateListener.setSwipeEnabled(true)
        }
    }

    // It is called after a swipe direction is selected and the item is anchored to be removed
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The listener sees swiping turned off before it handles the completed row.
        onSwipeStateListener.setSwipeEnabled(false)
        onSwipeStateListener.onSwipeCompleted(viewHolder)
    }

    fun interface SwipeDrawer {
        fun drawSwipe(viewHolder: RecyclerView.ViewHolder, canvas: Canvas)
    }

    interface SwipeStateListener {
        fun onSwipeCompleted(viewHolder: RecyclerView.ViewHolder)
        fun setSwipeEnabled(enableSwipe: Boolean)
    }

    interface SwipeController {
        fun canSwipe(position: Int): Boolean
    }

    /** The screen's side of a row swipe (CarEvaluationsFragment): told when swiping starts, stops and completes. */
    interface SwipeListener : SwipeStateListener

    /** The screen's check of which rows may be swiped (CarEvaluationsFragment). */
    interface SwipeValidator : SwipeController

}
