package extensions

import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar

/** A top-anchored snackbar with the given message and colours (app.ui.compose.makeSnackbar); null shows nothing. */
fun View.makeSnackbar(message: String?, @ColorRes background: Int, @ColorRes textColor: Int): Snackbar? =
    app.ui.compose.makeSnackbar(this, message, background, textColor)

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}
