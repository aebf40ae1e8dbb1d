package clicks

import android.view.View

/** Runs the action when the view is clicked. */
fun View.bindClick(action: (View) -> Unit) = setOnClickListener(action)
