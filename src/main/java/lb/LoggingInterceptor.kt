package lb

import app.featureconfig.NetLoggerGate
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes each request and response to the local network log while the net logger is switched on
 * in the remote config; otherwise the call passes through untouched.
 */
class LoggingInterceptor(
    private val gate: NetLoggerGate,
    private val writer: LogWriter,
) : Interceptor {

    private val logger = HttpLoggingInterceptor { writer.write(it) }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!gate.isNetLoggerEnabled()) return chain.proceed(chain.request())
        return try {
            logger.intercept(chain)
        } finally {
            writer.flush()
        }
    }
}
