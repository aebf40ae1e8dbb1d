package lb

import android.content.Context
import java.io.File

/** The folder that holds the app's local log files. */
internal fun logsDir(context: Context): File = File(context.filesDir, "logs")
