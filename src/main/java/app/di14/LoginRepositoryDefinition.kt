package app.di14

import app.auth2.AuthRepositoryImpl
import i3.named
import vi0.ParametersHolder
import yi0.Scope

/**
 * Qualifier names must match those registered in AppModuleBuilder or lookup fails.
 */
internal val LoginRepositoryDefinition: Function2<Scope, ParametersHolder, AuthRepositoryImpl> = { scope, _ ->

    AuthRepositoryImpl(

        api = scope.get(),

        serviceMapper = scope.get(qualifier = named("LoginMapper")),

        responseParser = scope.get(qualifier = named("AuthTypeMapper"))

    )

}
