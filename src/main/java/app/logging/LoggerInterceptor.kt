package app.logging

import android.util.Log
import app.featureconfig.RemoteConfigProvider
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes each request and response to the device log while the app config's localLoggingEnabled
 * switch is on; otherwise (and before the config is fetched) the call passes through untouched.
 */
class LoggerInterceptor(private val remoteConfigProvider: RemoteConfigProvider) : Interceptor {

    private val logger = HttpLoggingInterceptor { Log.d("OkHttp", it) }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val enabled = runCatching { remoteConfigProvider.getConfigResponse().localLoggingEnabled }.getOrDefault(false)
        return if (enabled) logger.intercept(chain) else chain.proceed(chain.request())
    }
}
