package app.data.db

import app.domain.MessageReporter

/**
 * Reports a failed parse or write: the message and the offending input, through the caller's reporter.
 */
object Log2 {
    fun log(msg: String, e: String?, reportHolder: MessageReporter) {
        reportHolder.report(msg + e)
    }

    fun warn(msg: String, e: String?, reportHolder: MessageReporter) = log(msg, e, reportHolder)

    fun error(msg: String, e: String?, reportHolder: MessageReporter) = log(msg, e, reportHolder)
}
