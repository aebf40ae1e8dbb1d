package lb

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Prefixes each log line with the local time it was written.
 */
class LogFormatter {

    fun format(message: String): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date()) + " " + message
}
