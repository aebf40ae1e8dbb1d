package viewutils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.bind as bindClick
import ui.setupVerticalList as setupVerticalLinear

/** Sets [onClick] as this view's click listener (ui.bind). */
fun View.bind(onClick: (View) -> Unit) = bindClick(onClick)

/** A vertical list (ui.setupVerticalList). */
fun RecyclerView.setupVerticalList(context: Context) = setupVerticalLinear(context)

/** [list] as a vertical list (ui.setupVerticalList). */
@JvmName("setupVerticalListOf")
fun setupVerticalList(list: RecyclerView, context: Context) = list.setupVerticalLinear(context)

/** Sets [onClick] as this view's click listener (ui.bind). */
fun View.bindClick(onClick: (View) -> Unit) = bind(onClick)
