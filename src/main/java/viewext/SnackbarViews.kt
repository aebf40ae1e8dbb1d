package viewext

import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a top-anchored snackbar on this view (app.ui.compose.makeSnackbar); null when message is null.
 */
fun View.makeSnackbar(
    message: String?,
    @ColorRes backgroundColor: Int,
    @ColorRes textColor: Int
): Snackbar? = app.ui.compose.makeSnackbar(this, message, backgroundColor, textColor)
