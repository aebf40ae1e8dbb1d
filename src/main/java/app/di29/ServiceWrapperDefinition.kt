/*
 * Builds a ServiceWrapper whose locationEmailMapper is the service.ServiceFactory resolved from
 * the Koin scope.
 */
package app.di29

import service.ServiceFactory
import service.ServiceWrapper
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

object ServiceWrapperDefinition : (b_2, a_2) -> ServiceWrapper {

    /**
     * The lookup passes neither qualifier nor parameters.
     */
    override fun invoke(scope: b_2, parametersHolder: a_2) =
        ServiceWrapper(
            locationEmailMapper = scope.get(ServiceFactory::class, null, null)
        )
}
