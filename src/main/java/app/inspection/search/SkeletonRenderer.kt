/*
 * Holds at most one shimmer skeleton over a RecyclerView, creating it on first show and dropping
 * it on hide.
 */
package app.inspection.search

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class SkeletonRenderer {
    private var skeleton: RecyclerViewSkeletonScreen? = null

    fun hideSkeleton() {
        skeleton?.apply { hide() }
        // Clearing the field makes the next showSkeleton build a fresh screen.
        skeleton = null
    }

    fun showSkeleton(adapter: RecyclerView.Adapter<*>, listAppointments: RecyclerView) {
        // An existing skeleton is reshown unchanged, so a different adapter or list passed later
        // has no effect until hideSkeleton clears it.
        skeleton?.apply {
            show()
        } ?: run {
            skeleton = Skeleton.bind(listAppointments)
                .adapter(adapter)
                .shimmer(true)
                .angle(30)
                .frozen(true)
                .duration(1500)
                .color(ContextCompat.getColor(listAppointments.context, R.color.white))
                .load(R.layout.item_inspection_sceleton)
                .show()
        }
    }
}
