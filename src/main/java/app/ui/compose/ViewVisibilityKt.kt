package app.ui.compose

import android.view.View

/**
 * Shows all views in a list.
 */
fun showAll(view: List<View?>) {
    // Null entries are skipped, so lists may hold views that are not inflated.
    view.forEach { it?.visibility = View.VISIBLE }
}

/**
 * Hides all views in a list.
 */
fun hideAll(view: List<View?>) {
    // GONE also frees the layout space, unlike INVISIBLE.
    view.forEach { it?.visibility = View.GONE }
}
