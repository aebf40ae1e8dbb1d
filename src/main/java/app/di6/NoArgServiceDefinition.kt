/*
 * Supplies Koin with a LocalStore, which takes no constructor arguments.
 */
package app.di6

import sync.LocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoArgServiceDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * CompositeServiceDefinition requests a LocalStore when building its CacheCoordinator.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        LocalStore()
}
