/*
 * Koin definition assembling AuthRepositoryImpl from an unqualified networkManager dependency and
 * the mappers registered under the LoginMapper and AuthTypeMapper qualifiers.
 */
package app.di14

import app.auth2.AuthRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LoginRepositoryDefinition: Function2<Scope, ParametersHolder, AuthRepositoryImpl> = { scope, _ ->

    AuthRepositoryImpl(

        networkManager = scope.get(),

        loginMapper = scope.get(qualifier = named("LoginMapper")),

        authTypeMapper = scope.get(qualifier = named("AuthTypeMapper"))

    )

}
