/*
 * Prepares an ApolloClient.Builder for the gateway base URL on the scope's OkHttpClient, in the
 * shape of a Koin definition function.
 */
package app.di26

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GatewayClientFactory : Function2<Scope, ParametersHolder, ApolloClient.Builder> {
    // Returns the configured builder without building it.
    override operator fun invoke(scope: Scope, args: ParametersHolder): ApolloClient.Builder {
        // Each call makes a fresh builder, so settings one caller adds before build never reach
        // another caller's client.
        val engine = ApolloClient.Builder()
        engine.serverUrl("https://api.gateway.example/v1/pav3-gateway")
        val httpClient = scope.get<OkHttpClient>()
        engine.okHttpClient(httpClient)
        return engine
    }
}
