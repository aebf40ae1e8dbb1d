/*
 * Creates UserDataLoader from an executor and a user session repository, both obtained from the
 * scope when invoke runs. The executor is resolved first.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.locations.UserDataLoader

internal class UserDataLoaderDefinition : (Scope, ParametersHolder) -> UserDataLoader {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserDataLoader {
        return UserDataLoader(
            executor = scope.get(),
            userSessionRepository = scope.get()
        )
    }

    companion object {
        val instance = UserDataLoaderDefinition()
    }
}
