package app.di2

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.infra.ExecutorConfig
import java.util.concurrent.Executor
import sync2.BranchesSyncTask

object ExecutorClientDefinition : (Scope2, ParametersHolder) -> BranchesSyncTask {

    override fun invoke(p1: Scope2, p2: ParametersHolder): BranchesSyncTask {
        // Takes the same two dependencies as DamageSyncTask, ExecutorConfig and Executor, but
        // builds a BranchesSyncTask.
        return BranchesSyncTask(
            ioDispatcher = p1.get(clazz = ExecutorConfig::class),
            networkRepository = p1.get(clazz = Executor::class)
        )
    }
}
