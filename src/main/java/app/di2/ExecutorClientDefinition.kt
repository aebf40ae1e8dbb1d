/*
 * Builds the BranchesSyncTask that is registered as an ObservableUseCase named
 * GetAndSaveBranchesUseCase.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.infra.ExecutorConfig
import java.util.concurrent.Executor
import sync2.BranchesSyncTask

object ExecutorClientDefinition : (Scope, ParametersHolder) -> BranchesSyncTask {

    override fun invoke(p1: Scope, p2: ParametersHolder): BranchesSyncTask {
        // The ExecutorConfig resolved here is the DrataTorRepository built by
        // SyncManagerDefinition.
        return BranchesSyncTask(
            repository = p1.get(clazz = ExecutorConfig::class),
            executor = p1.get(clazz = Executor::class)
        )
    }
}
