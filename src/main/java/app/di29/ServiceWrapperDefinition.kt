package app.di29

import service.ServiceFactory
import service.ServiceWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the wrapper on a ServiceFactory resolved from the scope, without a qualifier.
 */
object ServiceWrapperDefinition : (Scope, ParametersHolder) -> ServiceWrapper {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ServiceWrapper(
            locationEmailMapper = scope.get(ServiceFactory::class, null, null)
        )
}
