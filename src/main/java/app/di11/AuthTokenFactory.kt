/*
 * Koin definition that takes the ApolloClient.Builder from the scope, registers one custom type
 * adapter on it and returns the built ApolloClient.
 */
package app.di11

import app.domain.codes.DateTimeType
import app.util3.NoOpCacheInterceptor
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Zoskladá ApolloClient builder aj adaptery v rámci DI modulu.
 */
object AuthTokenFactory : Function2<Scope, ParametersHolder, ApolloClient> {
    override fun invoke(_this: Scope, it: ParametersHolder): ApolloClient = _this.get<ApolloClient.Builder>(ApolloClient.Builder::class, null, null).run {
        // This changes the builder instance that came from the scope, and it must run before
        // build() for the adapter to be part of the client.
        this.addCustomTypeAdapter(DateTimeType.DATETIME, NoOpCacheInterceptor())
        this.build()
    }
}
