/*
 * Creates UserDataUpdater with the same two scoped dependencies as UserDataLoaderDefinition: an
 * executor and a user session repository, resolved in that order.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.locations.UserDataUpdater

internal class UserDataUpdaterDefinition : (Scope, ParametersHolder) -> UserDataUpdater {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserDataUpdater {
        return UserDataUpdater(
            executor = scope.get(),
            userSessionRepository = scope.get()
        )
    }

    companion object {
        val instance = UserDataUpdaterDefinition()
    }
}
