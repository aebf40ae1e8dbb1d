package extensions

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.addDivider as addListDivider

/** A vertical list's divider (app.ui.compose's addDivider), as the PI car pictures page adds it. */
fun RecyclerView.addDivider(context: Context) = addListDivider(context)

/** Runs the action on each click of the view. */
fun View.bind(action: () -> Unit) = setOnClickListener { action() }
