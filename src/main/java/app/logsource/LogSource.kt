package app.logsource

/** A named log source (`app.di31.LoggingInterceptorFactory`): its logger's tag decides whether debug logging shows. */
interface LogSource {
    val name: String?
    fun logger(): Logger

    interface Logger {
        fun tag(): String
    }
}
