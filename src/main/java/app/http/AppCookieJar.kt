/*
 * Supplies an OkHttp cookie jar that stores nothing and returns no cookies, alongside static
 * helpers. The helpers check for the Android main thread by comparing against the main Looper's
 * thread, map indexes 0 to 6 onto 1 to 7, convert Apollo header lists into OkHttp Headers, and
 * install Apollo HTTP and WebSocket engines sharing one OkHttpClient. None of the helpers touch
 * the jar's behaviour or each other's state. @JvmStatic makes them callable from Java as statics.
 */
package app.http

import android.os.Looper
import androidx.core.util.Preconditions
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Cookie jar that keeps no cookies: nothing is saved and none are sent.
 */
class AppCookieJar : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

    companion object {
        @JvmField
        var strings: Array<String>? = null

        @JvmStatic
        fun assertMainThread() {
            // Preconditions.checkState throws IllegalStateException with this message when the
            // caller is not on the main thread.
            Preconditions.checkState(isMainThread(), "Not in application's main thread")
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            return Thread.currentThread() == Looper.getMainLooper().thread
        }

        @JvmStatic
        fun toOneBased(n: Int): Int = when (n) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            else -> 0
        }


        @JvmStatic
        fun List<HttpHeader>.toHeaders(): Headers {
            val builder = Headers.Builder()
            // add keeps repeated header names as separate entries instead of replacing earlier
            // ones.
            for (h in this) builder.add(h.name, h.value)
            return builder.build()
        }

        // Sets the HTTP and WebSocket engines, both built on the given client.
        @JvmStatic
        fun ApolloClient.Builder.installEngines(okHttpClient: OkHttpClient) {
            val httpEngine = DefaultHttpEngine(okHttpClient)
            httpEngine(httpEngine)
            val webSocketEngine = DefaultWebSocketEngine(okHttpClient)
            webSocketEngine(webSocketEngine)
        }
    }
}
