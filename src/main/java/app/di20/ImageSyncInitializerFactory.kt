/*
 * Builds an ImageSyncInitializer from two unqualified scope lookups. The LocalBroadcastManager
 * aliased ConfigStore is passed as localBroadcastReceiver, and the WorkManager aliased
 * WorkScheduler is passed as workManager. Both must resolve, or get throws before construction.
 */
package app.di20

import app.imagesync2.ImageSyncInitializer
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ConfigStore
import androidx.work.WorkManager as WorkScheduler
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object ImageSyncInitializerFactory : Function2<Scope2, ParametersHolder, ImageSyncInitializer> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): ImageSyncInitializer {
        return ImageSyncInitializer(localBroadcastReceiver = scope.get(qualifier = null, clazz =
            ConfigStore::class), workManager = scope.get(qualifier = null, clazz = WorkScheduler::class))
    }
}
