/*
 * Koin definition building AuthApiClient, resolving okHttpClient and gson by parameter type from
 * the calling scope.
 */
package app.di14

import app.auth2.AuthApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ApiRepositoryDefinition: Function2<Scope, ParametersHolder, AuthApiClient> = { scope, _ ->

    AuthApiClient(

        okHttpClient = scope.get(),

        gson = scope.get()

    )

}
