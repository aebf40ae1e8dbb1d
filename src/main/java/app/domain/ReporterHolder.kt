/*
 * Exposes an ExceptionReporter through its MessageReporter type.
 */
package app.domain

import app.util3.ExceptionReporter

class ReporterHolder(exceptionReporter: ExceptionReporter) {
    val reporter: MessageReporter = exceptionReporter
}
