package reporting

import app.domain.MessageReporter

/**
 * Reports a value that could not be read, the message first and the raw value after it.
 */
object ReportUtils {
    fun report(message: String, value: String?, reporter: MessageReporter) {
        reporter.report(message + value)
    }
}
