package extensions

import android.view.View
import androidx.annotation.ColorRes

/** Shows the message in the app's snackbar over this view, in the given colours. */
fun View.showSnackbar(message: String?, @ColorRes background: Int, @ColorRes textColor: Int) {
    makeSnackbar(message, background, textColor)?.show()
}
