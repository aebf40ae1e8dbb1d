package extensions

import android.view.View
import app.ui.compose.showMessage as showViewMessage

/** Shows the message at the view (app.ui.compose's snackbar), as the price indicator VIN page calls it. */
fun View.showMessage(message: String?) = showViewMessage(message)
