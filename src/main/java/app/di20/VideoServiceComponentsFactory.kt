/*
 * Builds VideoServiceComponents from the same two unqualified lookups as
 * ImageSyncInitializerFactory: the LocalBroadcastManager aliased ConfigStore and the WorkManager
 * aliased WorkScheduler. ConfigStoreFactory is the shown source of the former.
 */
package app.di20

import androidx.localbroadcastmanager.content.LocalBroadcastManager as ConfigStore
import androidx.work.WorkManager as WorkScheduler
import videoupload.VideoServiceComponents
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object VideoServiceComponentsFactory : Function2<Scope2, ParametersHolder, VideoServiceComponents> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): VideoServiceComponents {
        return VideoServiceComponents(localBroadcastReceiver = scope.get(qualifier = null, clazz =
            ConfigStore::class), workManager = scope.get(qualifier = null, clazz = WorkScheduler::class))
    }
}
