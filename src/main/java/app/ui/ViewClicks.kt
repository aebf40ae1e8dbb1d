package app.ui

import android.view.View

/** The view's click listener, under the name the PI car info page imports. */
fun View.bindClick(action: (View) -> Unit) = setOnClickListener(action)
