package extensions

import android.view.View

/** Runs the action on each click of the view. */
fun View.bindClick(action: (View) -> Unit) = setOnClickListener(action)

/** Runs [onClick] with the clicked view on each click of this view (views.clicks, under the filters page's import). */
fun View.clicks(onClick: (View) -> Unit) = setOnClickListener(onClick)
