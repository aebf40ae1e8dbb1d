package app.util2

import android.view.View

/** The keyboard's hide, as the price indicator VIN page's handlers call it (on SharedHelpers, which stays out). */
object KeyboardHelper {
    fun hideKeyboard(view: View) = view.hideKeyboard()
}
