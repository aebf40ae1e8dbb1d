package app.di14

import app.auth.LoginResponseParser
import vi0.ParametersHolder
import yi0.Scope

/**
 * Builds the login parser from the scope's Gson.
 */
internal val ServiceDefinition: Function2<Scope, ParametersHolder, LoginResponseParser> = { scope, _ ->

    LoginResponseParser(

        gson = scope.get()

    )

}
