/*
 * RecyclerView helpers that set up a linear layout manager and add dividers drawn with the app's
 * divider drawable.
 */
package app.ui.compose

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R

fun RecyclerView.setupVerticalList(context: Context) {
    layoutManager = LinearLayoutManager(context)

    addDivider(context)
}

fun RecyclerView.addDivider(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    drawable: Int = R.drawable.bg_divider
) {
    addItemDecoration(
        DividerItemDecoration(context, orientation).apply {
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, drawable)?.let { setDrawable(it) }
        }
    )
}

fun RecyclerView.addDividerIfLinear(context: Context) {
    // Without a LinearLayoutManager the orientation falls back to 0, which is
    // LinearLayoutManager.HORIZONTAL. Call this after the layout manager is set, or a vertical
    // list gets horizontal dividers.
    addDivider(context = context, orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: 0)
}
