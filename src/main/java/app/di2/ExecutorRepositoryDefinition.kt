package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.infra.ExecutorConfig
import java.util.concurrent.Executor
import sync2.DamageSyncTask

object ExecutorRepositoryDefinition : (Scope, ParametersHolder) -> DamageSyncTask {

    override fun invoke(p1: Scope, p2: ParametersHolder): DamageSyncTask {
        // The ExecutorConfig is passed as repository and the Executor as executor. Both
        // come from the given scope.
        return DamageSyncTask(
            repository = p1.get(clazz = ExecutorConfig::class),
            executor = p1.get(clazz = Executor::class)
        )
    }
}
