/*
 * OkHttp interceptor that forwards the request unchanged to the next link in the chain.
 */
package app.network

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ProceedInterceptor @JvmOverloads constructor(context: Context) : Interceptor {
    // Passes the request on unchanged.
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException if the chain is not OkHttp's RealInterceptorChain.
        val realChain = chain as RealInterceptorChain
        return realChain.proceed(realChain.request())
    }
}
