package app.di29

import service.ServiceConfig
import service.ServiceFactory
import vi0.a_2
import yi0.b_2

/**
 * The ServiceConfig is resolved unqualified from the scope; the parameters argument is ignored.
 */
object ServiceFactoryDefinition : (b_2, a_2) -> ServiceFactory {

    override fun invoke(scope: b_2, parametersHolder: a_2) =
        ServiceFactory(
            serviceConfig = scope.a(null, ServiceConfig::class, null),
        )
}
