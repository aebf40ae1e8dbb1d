/*
 * Builds UserIdConfig from the IsDebugMode boolean and a UserStore, both resolved from the Koin
 * scope each time it runs.
 */
package analytics2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object UserIdConfigModule: (Scope, ParametersHolder)-> UserIdConfig {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserIdConfig {
        return UserIdConfig(
            debugMode = scope.get<Boolean>(qualifier = named("IsDebugMode")),
            userMetaDataRepository = scope.get(),
        )
    }

}
