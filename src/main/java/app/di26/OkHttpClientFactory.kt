/*
 * Assembles an OkHttpClient with thirty-second connect, write and read timeouts. It adds a logging
 * interceptor and a certificate pinner taken from the Koin scope, then a BackendUrlInterceptor.
 */
package app.di26

import java.util.concurrent.TimeUnit
import app.network.interceptors.BackendUrlInterceptor
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OkHttpClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {
    override operator fun invoke(scope: Scope, args: ParametersHolder): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val timeoutSeconds = 30L
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)

        // Application interceptors run in the order they are added, so this named logging
        // interceptor handles each call before BackendUrlInterceptor does.
        val interceptor1 = scope.get<Interceptor>(named("loggerInterceptor"))
        builder.addInterceptor(interceptor1)

        // Koin throws at resolution if no CertificatePinner is registered in the scope.
        val pinner1 = scope.get<CertificatePinner>()

        builder.certificatePinner(pinner1)
        builder.addInterceptor(BackendUrlInterceptor())

        return builder.build()
    }
}
