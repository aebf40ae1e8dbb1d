package login

import android.content.Context
import launcher.ContextLauncher

/**
 * The dialog the overview screen opens when the user allowed notifications but the system still blocks them: the
 * system's notification settings of this app (launcher.ContextLauncher), where they are turned on.
 */
object LoginHelper {
    fun showNoInternetDialog(context: Context?) = ContextLauncher.launch(context)
}
