package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The evaluations list's vertical layout. Its paged adapter may change while a layout pass runs; the inconsistency
 * that RecyclerView then reports is dropped, and the next layout pass shows the adapter as it stands.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
