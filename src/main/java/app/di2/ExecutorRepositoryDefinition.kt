package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.infra.ExecutorConfig
import java.util.concurrent.Executor
import sync2.DamageSyncTask

object ExecutorRepositoryDefinition : (Scope, ParametersHolder) -> DamageSyncTask {

    override fun invoke(p1: Scope, p2: ParametersHolder): DamageSyncTask {
        // The ExecutorConfig is passed as ioDispatcher and the Executor as networkRepository. Both
        // come from the given scope.
        return DamageSyncTask(
            ioDispatcher = p1.get(clazz = ExecutorConfig::class),
            networkRepository = p1.get(clazz = Executor::class)
        )
    }
}
