/*
 * Dagger factory whose get returns a new HttpLoggingInterceptor logging full request and response
 * bodies, whichever constructor built it.
 */
package app.di31

import android.text.TextUtils
import android.util.Log
import app.logsource.LogSource
import dagger.internal.Factory
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptorFactory : Factory<Any> {
    // Holds either the network module or the log source, depending on the constructor used.
    val source: Any

    constructor(module: NetworkModule) {
        source = module
    }

    constructor(logSource: LogSource) {
        source = logSource
    }

    override fun get(): Any {
        return HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * Requires the LogSource constructor, since source is cast to LogSource; true only for an
     * empty name and a tag loggable at Log.DEBUG.
     */
    fun isDebugLoggable(): Boolean {
        return TextUtils.isEmpty((source as LogSource).name) && Log.isLoggable((source as LogSource).logger().tag(), 3)
    }
}
