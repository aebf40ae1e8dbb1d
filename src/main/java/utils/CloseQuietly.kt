package utils

import java.io.Closeable

/**
 * Closes the resource and drops a checked failure from close; runtime errors still surface.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}
