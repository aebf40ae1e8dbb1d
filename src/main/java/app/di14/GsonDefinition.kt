/*
 * Koin definition building LoginResponseMapper from the Gson resolved in the calling scope;
 * parameters are ignored.
 */
package app.di14

import app.auth.LoginResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GsonDefinition: Function2<Scope, ParametersHolder, LoginResponseMapper> = { scope, _ ->

    LoginResponseMapper(

        gson = scope.get()

    )

}
