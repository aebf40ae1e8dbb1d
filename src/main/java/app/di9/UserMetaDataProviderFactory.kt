/*
 * Builds the UserMetaDataProvider with the UserStore resolved from the given Koin scope, leaving
 * the parameters holder unused.
 */
package app.di9

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserMetaDataProviderFactory : Function2<Scope, ParametersHolder, UserMetaDataProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserMetaDataProvider = UserMetaDataProvider(
        userMetaDataRepository = scope.get(),
    )
}
