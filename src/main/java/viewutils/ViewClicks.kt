package viewutils

import android.view.View
import views.clicks as onEachClick

/** Runs [onClick] with the clicked view on each click of this view (views.clicks, under the VIN info page's import). */
fun View.clicks(onClick: (View) -> Unit) = onEachClick(onClick)
