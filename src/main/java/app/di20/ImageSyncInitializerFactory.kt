package app.di20

import app.imagesync2.ImageSyncInitializer
import config.ConfigStore
import work.WorkScheduler
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * The workManager argument is filled from the WorkScheduler binding; both it and ConfigStore are
 * looked up without a qualifier.
 */
object ImageSyncInitializerFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return ImageSyncInitializer(configStore = scope.get(qualifier = null, kClass =
            ConfigStore::class), workManager = scope.get(qualifier = null, kClass = WorkScheduler::class))
    }
}
