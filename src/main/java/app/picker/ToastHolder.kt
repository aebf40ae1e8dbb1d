/*
 * Keeps one reusable Toast built from the application context, so each show cancels the previous
 * message and replaces its text.
 */
package app.picker

import android.content.Context
import android.widget.Toast

object ToastHolder {
    private var toast: Toast? = null

    fun show(context: Context, text: String) {
        if (toast == null) {
            toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
        } else {
            toast?.cancel()
            toast?.setText(text)
        }
        toast?.show()
    }
}
