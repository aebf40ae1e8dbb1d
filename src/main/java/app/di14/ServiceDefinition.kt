/*
 * Koin definition building LoginResponseParser from the Gson resolved in the calling scope;
 * parameters are ignored.
 */
package app.di14

import app.auth.LoginResponseParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ServiceDefinition: Function2<Scope, ParametersHolder, LoginResponseParser> = { scope, _ ->

    LoginResponseParser(

        gson = scope.get()

    )

}
