package app.di14

import app.auth2.AuthApiClient
import vi0.ParametersHolder
import yi0.Scope

/**
 * Builds the client from the scope's API client and Gson instances.
 */
internal val ApiRepositoryDefinition: Function2<Scope, ParametersHolder, AuthApiClient> = { scope, _ ->

    AuthApiClient(

        apiClient = scope.get(),

        gson = scope.get()

    )

}
