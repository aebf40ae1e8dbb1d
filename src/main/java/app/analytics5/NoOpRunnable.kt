package app.analytics5

import of0.a_2

/**
 * Completion action that deliberately does nothing.
 */
object NoOpRunnable : a_2 {
    override fun run() {
    }
}
