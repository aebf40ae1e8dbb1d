/*
 * Koin definition that builds a ServiceBookSectionMapper from one dependency resolved from the
 * scope, ignoring any passed parameters.
 */
package app.injection

import app.servicebook.ServiceBookSectionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultServiceFactory : (Scope, ParametersHolder) -> ServiceBookSectionMapper {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ServiceBookSectionMapper(scope.get())
}
