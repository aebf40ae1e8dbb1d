package analytics2

/**
 * Crash and log reporting used across the app.
 */
interface AnalyticsDependencies {
    fun log(message: String)

    fun d(message: String)

    fun e(throwable: Throwable)

    fun report(throwable: Throwable)

    fun reportException(throwable: Throwable)

    fun recordException(throwable: Throwable)

    fun reportMessage(message: String)
}
