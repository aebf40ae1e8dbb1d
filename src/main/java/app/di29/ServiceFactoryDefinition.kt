/*
 * Builds a ServiceFactory whose validator is the ServiceConfig resolved from the Koin scope.
 */
package app.di29

import app.profile.mapping.ServiceConfig
import app.profile.mapping.ServiceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryDefinition : (Scope, ParametersHolder) -> ServiceFactory {

    /**
     * Any parameters supplied at resolution time are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ServiceFactory(
            validator = scope.get<ServiceConfig>(),
        )
}
