/*
 * Builds a UserIdEventEnricher from the UserIdConfig resolved in the Koin scope.
 */
package analytics2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EventEnricherModule : (Scope, ParametersHolder)-> UserIdEventEnricher {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserIdEventEnricher {
        return UserIdEventEnricher(
            scope.get<UserIdConfig>()
        )
    }

}
