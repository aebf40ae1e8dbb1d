package app.data.db

import app.domain.MessageReporter

/**
 * Reports a failed parse or write: the message followed by the data it failed on.
 */
object Log2 {
    fun log(msg: String, e: String?, reporter: MessageReporter) {
        reporter.log(msg + e)
    }

    fun warn(msg: String, e: String?, reporter: MessageReporter) = log(msg, e, reporter)

    fun error(msg: String, e: String?, reporter: MessageReporter) = log(msg, e, reporter)
}
