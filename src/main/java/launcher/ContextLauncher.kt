package launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system's notification settings of this app, where the user turns notifications on.
 */
object ContextLauncher {
    fun launch(context: Context?) {
        context ?: return
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
