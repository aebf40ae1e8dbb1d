package app.di20

import app.di.modules.getContext
import config.ConfigStore
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * Uses the scope's context to create the store, so a context must be available in the scope.
 */
object ConfigStoreFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return ConfigStore.create(context = scope.getContext())
    }
}
