/*
 * Builds a Retrofit-backed TranslationService. Its Gson is set up with the item deserializer. Its
 * OkHttp client is derived from a shared lazy client, but the interceptors are replaced by
 * logging, an API key query parameter and a backend URL interceptor. The derived client is built
 * only when the first request is made, through a call factory that defers to a lazy delegate.
 */
package lanvilia.service

import app.network.interceptors.BackendUrlInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val API_KEY_PREFIX = "wa_key"

internal class TranslationServiceProvider {

    /**
     * Registers the deserializer so each list element in a response is built through it.
     */
    private fun createGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(TranslationItemDto::class.java, TranslationItemDeserializer())
            .create()

    /**
     * Adds the key to every request URL as a query parameter rather than a header, and keeps any
     * parameters already there.
     */
    private fun createHeaderInterceptor(apiKey: String): Interceptor =
        object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val url = request.url
                    .newBuilder()
                    .addQueryParameter(API_KEY_PREFIX, apiKey)
                    .build()
                return request.newBuilder()
                    .url(url)
                    .build()
                    .let(chain::proceed)
            }
        }

    private fun createHttpLoggingInterceptor(debugEnabled: Boolean): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY logs full requests and responses when debugging, and NONE turns logging off.
        val loggingLevel =
            if (debugEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        logging.level = loggingLevel
        return logging
    }

    private fun createOkHttpClient(okhttp : Lazy<OkHttpClient>, apiKey: String, debugEnabled : Boolean): OkHttpClient = okhttp.value
        .newBuilder()
        .apply {
            // Clears the interceptors copied from the shared client's builder, so only the three
            // below run, in the order they are added.
            interceptors().clear()
            addInterceptor(createHttpLoggingInterceptor(debugEnabled))
            addInterceptor(createHeaderInterceptor(apiKey))
            // The backend.url setting, when set, sends the calls to that server instead.
            addInterceptor(BackendUrlInterceptor())
        }
        .build()

    private fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))

    private fun getRetrofitForTranslationService(
        baseUrl: String,
        apiKey: String,
        debugEnabled: Boolean,
        client : Lazy<OkHttpClient>
    ): Retrofit {
        // Delegated lazy local: the derived client is built on the first newCall, so reading the
        // shared Lazy value waits until a request actually runs.
        val lazyOkttp by lazy {createOkHttpClient(client, apiKey, debugEnabled)}

        return getRetrofitBuilder(baseUrl)
            .callFactory(object : Call.Factory {
                override fun newCall(request: Request): Call {
                    return lazyOkttp.newCall(request)
                }
            })
            .build()
    }

    fun createTranslationService(
        baseUrl: String,
        apiKey: String,
        debugEnabled : Boolean,
        client: Lazy<OkHttpClient>
    ): TranslationService =
        getRetrofitForTranslationService(baseUrl, apiKey, debugEnabled, client)
            .create(TranslationService::class.java)
}
