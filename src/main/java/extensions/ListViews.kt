package extensions

import android.view.View

/** Hides each of the views (app.ui.compose's hideAll, under the package the branches page imports it from). */
fun hideAll(views: List<View?>) = app.ui.compose.hideAll(views)
