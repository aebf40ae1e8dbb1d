/*
 * Supplies the ConfigStore returned by ConfigStore.getInstance, using the context taken from the
 * resolving scope.
 */
package app.video.di

import broadcast.ConfigStore
import context.getContext
import parameter.ParametersHolder
import app.parameters.Scope2

object BroadcastManagerFactory : Function2<Scope2, ParametersHolder, ConfigStore> {
    override fun invoke(scope2: Scope2, parametersHolder: ParametersHolder): ConfigStore {
            return ConfigStore.getInstance(scope2.getContext());
    }
}
