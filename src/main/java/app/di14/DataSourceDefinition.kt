/*
 * Koin definition building VersionResponseMapper from the Gson resolved in the calling scope;
 * parameters are ignored.
 */
package app.di14

import app.auth.VersionResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DataSourceDefinition: Function2<Scope, ParametersHolder, VersionResponseMapper> = { scope, _ ->

    VersionResponseMapper(

        gson = scope.get()

    )

}
