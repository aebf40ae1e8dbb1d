/*
 * Builds and shows long-duration snackbars that sit at the top of the screen, centred
 * horizontally. By default they sit below a gap equal to the theme's action bar height.
 * showMessage fixes the colours and passes the work to makeSnackbar. makeSnackbar repositions and
 * styles the snackbar's own view, attaches the dismiss callback, and shows it. getActionBarSize
 * supplies the default top margin.
 */
package app.ui.compose

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import androidx.core.content.ContextCompat as ContextColors

import com.brisavia.inspectionapp.R
import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList

/**
 * Shows snackbar to user.
 */
fun showMessage(
        containerView: View,
        message: String?
) {
    makeSnackbar(
            view = containerView,
            message = message,
            backgroundResId = R.color.light_pink,
            textColorResId = R.color.greyish_brown
    )
}

fun makeSnackbar(
        view: View,
        message: String?,
        @ColorRes backgroundResId: Int,
        @ColorRes textColorResId: Int,
        topMargin: Int = view.context.getActionBarSize(),
        dismissCallback: (() -> Unit)? = null
): Snackbar? {
    // A null message returns null, and no snackbar is created or shown.
    return message?.let {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            with(this.view) {
                with(layoutParams) {
                    // Only CoordinatorLayout and FrameLayout params are repositioned. Any other
                    // parent keeps the snackbar's default placement.
                    when {
                        this is CoordinatorLayout.LayoutParams -> {
                            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            // Here `view` resolves to the function parameter, so the snackbar
                            // takes the width of the passed-in view.
                            width = view.width
                            this.topMargin = topMargin
                        }
                        this is FrameLayout.LayoutParams -> {
                            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            width = view.width
                            this.topMargin = topMargin
                        }
                    }
                }
                // Assigning the params back applies the gravity, width and margin changes to the
                // snackbar view.
                layoutParams = layoutParams
                with(findViewById<TextView>(R.id.snackbar_text)) {
                    // textAlignment needs API 23. Older devices centre the text with gravity
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    } else {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    setTextColor(ContextColors.getColor(this@apply.view.context, textColorResId))
                }
                // Here `context` is the snackbar view's context.
                setBackgroundColor(ContextColors.getColor(context, backgroundResId))
                val callback = SnackbarDismissCallback(dismissCallback)
                // The callback is added before show, so the dismissal is always reported.
                this@apply.addCallback(callback)
                this@apply.show()
            }
        }
    }
}

/**
 * Resolves the theme's actionBarSize attribute and converts it to pixels with the display metrics.
 * For example, 56dp at density 2.0 gives 112px. It returns 0 when the theme does not define the
 * attribute.
 */
private fun Context.getActionBarSize(): Int {
    val typedValue = TypedValue()
    return if (this.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, this.resources.displayMetrics)
    } else {
        0
    }
}
