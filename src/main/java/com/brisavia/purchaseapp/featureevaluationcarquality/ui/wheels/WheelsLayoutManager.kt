/*
 * Slows smooth scrolls to three times their usual duration and aligns the target item's top with
 * the list's top, since -1 is SNAP_TO_START.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class WheelsLayoutManager(context: Context) : LinearSmoothScroller(context) {
    public override fun calculateTimeForScrolling(position: Int): Int = super.calculateTimeForScrolling(position) * 3

    public override fun getVerticalSnapPreference(): Int = -1
}
