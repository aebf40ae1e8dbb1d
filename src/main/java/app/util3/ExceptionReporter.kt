package app.util3

import app.domain.MessageReporter

/**
 * What ReporterHolder hands on as its MessageReporter.
 */
interface ExceptionReporter : MessageReporter
