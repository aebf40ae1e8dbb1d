package extensions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.addDivider as addListDivider

/** A vertical list's divider (app.ui.compose's addDivider), as the PI car pictures page adds it. */
fun RecyclerView.addDivider(context: Context) = addListDivider(context)
