/*
 * Koin definition that assembles an OkHttpClient with fixed timeouts, a chain of interceptors and
 * the CertificatePinner from CertificatePinnerDefinition. OkHttp runs application interceptors in
 * the order they are added, so the order of the addInterceptor calls is the order each request
 * passes through them. Everything is set inside apply and then built in run.
 */
package app.di26

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import app.network.ProceedInterceptor
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import app.network.interceptors.AuthorizationInterceptor
import app.network.interceptors.BackendUrlInterceptor
import app.network.interceptors.ErrorResponseInterceptor
import app.network.interceptors.LqaErrorInterceptor
import app.network.interceptors.TokenRefreshInterceptor
import app.network.interceptors.UserAgentInterceptor
import app.network.interceptors.UserStateInterceptor
import lb.LoggingInterceptor
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function2
import okhttp3.CertificatePinner

object HttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {

    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient {
        OkHttpClient.Builder().apply {

            // At 30 seconds each, a connect, write or read that stalls longer fails the call with
            // a timeout.
            connectTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            addInterceptor(p1.get<UserAgentInterceptor>())
            // This is the only qualified lookup here: an Interceptor must be registered under the
            // name loggerInterceptor, or resolution throws.
            addInterceptor(p1.get<Interceptor>(named("loggerInterceptor")))
            addInterceptor(p1.get<TokenRefreshInterceptor>())
            addInterceptor(p1.get<LqaErrorInterceptor>())
            addInterceptor(p1.get<AuthorizationInterceptor>())
            // ProceedInterceptor and BackendUrlInterceptor are constructed here rather than
            // resolved, so each built client gets its own instances.
            addInterceptor(ProceedInterceptor(p1.androidContext()))
            addInterceptor(p1.get<ErrorResponseInterceptor>())
            addInterceptor(p1.get<LoggingInterceptor>())
            addInterceptor(p1.get<UserStateInterceptor>())
            addInterceptor(BackendUrlInterceptor())
            // If this pinner holds no pins, the client's connections are not pinned.
            val injectCertificatePinner = p1.get<CertificatePinner>()
            certificatePinner(injectCertificatePinner)
        }.run {
            return build()
        }
    }
}
