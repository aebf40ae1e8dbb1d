package app.carstatus.converters

import app.domain.ReporterHolder

/**
 * Runs the conversion; a failure is reported with the given message and gives null.
 */
internal inline fun <T> runExecOrWarn(block: () -> T, serializer: ReporterHolder, message: () -> String): T? =
    try {
        block()
    } catch (e: Throwable) {
        serializer.reporter.log(message())
        null
    }
