/*
 * Dagger factory that builds a new Retrofit instance on each get call. It reads the settings, then
 * creates an OkHttpClient with ten-second connect and read timeouts. It attaches the custom call
 * adapter factory and a Gson converter, and uses the endpoint's base URL.
 */
package app.di31

import app.calladapter.CallAdapterFactory
import app.analytics3.AnalyticsSettings
import com.google.gson.Gson
import dagger.internal.Factory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory(
    val module: NetworkModule,
    val settingsProvider: Provider<AnalyticsSettings>,
    val interceptorProvider: Provider<HttpLoggingInterceptor>
) : Factory<Any> {
    override fun get(): Any {
        val settings = settingsProvider.get()
        val interceptor = interceptorProvider.get()
        val clientBuilder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        clientBuilder.connectTimeout(10L, unit)
        clientBuilder.readTimeout(10L, unit)
        // When loggingEnabled is false the client gets no interceptor, so the one taken from the
        // provider goes unused.
        if (settings.loggingEnabled) {
            clientBuilder.addInterceptor(interceptor)
        }
        val client = clientBuilder.build()
        val gson = Gson()
        return Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(settings.endpoint.baseUrl)
            .build()
    }
}
