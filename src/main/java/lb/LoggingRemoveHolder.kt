package lb

import android.content.Context
import dialog.DialogBuilder

/**
 * Asks before deleting the local log files, which the app's context keeps.
 */
class LoggingRemoveHolder(private val appContext: Context) {

    fun showRemoveDialog(context: Context) {
        DialogBuilder(
            context,
            title = "netLogger_removeLogs_title",
            positiveText = "common_user_action_yes",
            negativeText = "common_user_action_no",
            positiveListener = { _, _ -> logsDir(appContext).listFiles()?.forEach { it.delete() } },
        ).create().show()
    }
}
