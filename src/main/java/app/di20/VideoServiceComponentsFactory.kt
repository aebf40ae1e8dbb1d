package app.di20

import config.ConfigStore
import work.WorkScheduler
import videoupload.VideoServiceComponents
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * Same two lookups as ImageSyncInitializerFactory, with WorkScheduler passed as workManager.
 */
object VideoServiceComponentsFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return VideoServiceComponents(configStore = scope.get(qualifier = null, kClass =
            ConfigStore::class), workManager = scope.get(qualifier = null, kClass = WorkScheduler::class))
    }
}
