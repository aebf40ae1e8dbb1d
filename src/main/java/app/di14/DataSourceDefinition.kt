package app.di14

import app.auth.VersionResponseMapper
import vi0.ParametersHolder
import yi0.Scope

/**
 * Builds the version mapper from the scope's Gson.
 */
internal val DataSourceDefinition: Function2<Scope, ParametersHolder, VersionResponseMapper> = { scope, _ ->

    VersionResponseMapper(

        gson = scope.get()

    )

}
