/*
 * Builds an ApolloClient for the anonymous GraphQL endpoint. It has the shape of a Koin definition
 * function, which takes the resolving scope and its parameters.
 */
package app.di26

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnonymousGraphQlClientFactory : Function2<Scope, ParametersHolder, ApolloClient> {
    override operator fun invoke(scope: Scope, args: ParametersHolder): ApolloClient {
        val engine = ApolloClient.Builder()
        engine.serverUrl("https://api.gateway.example/v1/pav3-gateway/graphql/anonymous")
        // The transport comes from the scope, so the timeouts and interceptors of that
        // OkHttpClient govern these calls.
        val httpClient = scope.get<OkHttpClient>()
        engine.okHttpClient(httpClient)
        return engine.build()
    }
}
