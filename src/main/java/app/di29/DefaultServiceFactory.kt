/*
 * Koin definition that returns a new default ServiceConfig and ignores both the scope and the
 * parameters.
 */
package app.di29

import app.profile.mapping.ServiceConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultServiceFactory : Function2<Scope, ParametersHolder, ServiceConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceConfig = ServiceConfig()
}
