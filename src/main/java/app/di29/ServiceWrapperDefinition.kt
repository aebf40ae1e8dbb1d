package app.di29

import service.ServiceFactory
import service.ServiceWrapper
import vi0.a_2
import yi0.b_2

/**
 * Builds the wrapper on a ServiceFactory resolved from the scope, without a qualifier.
 */
object ServiceWrapperDefinition : (b_2, a_2) -> ServiceWrapper {

    override fun invoke(scope: b_2, parametersHolder: a_2) =
        ServiceWrapper(
            serviceFactory = scope.a(null, ServiceFactory::class, null)
        )
}
