/*
 * Smooth scroller that snaps the target item's top edge to the top of the list and takes three
 * times the default scrolling time.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class FindingsLayoutManager(context: Context) : LinearSmoothScroller(context) {

		override fun getVerticalSnapPreference(): Int = -1

		override fun calculateTimeForScrolling(stringId: Int): Int = super.calculateTimeForScrolling(stringId) * 3
}
