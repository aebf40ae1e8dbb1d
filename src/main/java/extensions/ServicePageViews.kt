package extensions

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import viewext.setupVerticalList as setupVerticalLinear

/** Sets [action] as the button's click listener. */
fun bindClick(button: View, action: () -> Unit) = button.setOnClickListener { action() }

/** The app's snackbar over [view] in the given colours; null shows nothing. */
fun makeSnackbar(view: View, message: String?, @ColorRes backgroundColor: Int, @ColorRes textColor: Int): Snackbar? =
    view.makeSnackbar(message, backgroundColor, textColor)

/** A vertical list (viewext.setupVerticalList). */
fun RecyclerView.setupVerticalList(context: Context) = setupVerticalLinear(context)
