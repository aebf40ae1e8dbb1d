/*
 * Koin definition that builds a ServiceBookRepositoryImpl, resolving its three constructor
 * arguments from the scope by their parameter types.
 */
package app.injection

import app.servicebook.ServiceBookRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeServiceFactory : (Scope, ParametersHolder) -> ServiceBookRepositoryImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ServiceBookRepositoryImpl(scope.get(), scope.get(), scope.get())
}
