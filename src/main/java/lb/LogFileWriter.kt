package lb

import android.content.Context
import java.io.File

/**
 * Buffers formatted lines and appends them to the network log in the app's log folder, the folder
 * that LogSharer shares and LoggingRemoveHolder empties.
 */
class LogFileWriter(
    private val context: Context,
    private val formatter: LogFormatter,
) : LogWriter {

    private val buffer = StringBuilder()

    @Synchronized
    override fun write(message: String) {
        buffer.append(formatter.format(message)).append('\n')
    }

    @Synchronized
    override fun flush() {
        if (buffer.isEmpty()) return
        val dir = logsDir(context).apply { mkdirs() }
        File(dir, FILE_NAME).appendText(buffer.toString())
        buffer.setLength(0)
    }

    private companion object {
        const val FILE_NAME = "network.log"
    }
}
