package app.ui.compose

import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar

/** Shows the top-anchored snackbar on this view (makeSnackbar), as the manual flow's summary page calls it. */
fun View.makeSnackbar(message: String?, @ColorRes backgroundResId: Int, @ColorRes textColorResId: Int): Snackbar? =
    makeSnackbar(this, message, backgroundResId, textColorResId)
