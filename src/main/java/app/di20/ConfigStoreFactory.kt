/*
 * Returns the LocalBroadcastManager, aliased ConfigStore, from getInstance using the Context that
 * getContext supplies for the scope; parameters are unused.
 */
package app.di20

import app.di.modules.getContext
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ConfigStore
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object ConfigStoreFactory : Function2<Scope2, ParametersHolder, ConfigStore> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): ConfigStore {
        return ConfigStore.getInstance(scope.getContext())
    }
}
