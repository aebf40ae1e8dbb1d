/*
 * Koin factory that builds MainHeaderUseCase from the scope's Executor, header repository and
 * EvaluationFilterStore.
 */
package app.mainheader

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.header.HeaderView as MainHeaderRepository
import evaluation2.EvaluationFilterStore
import java.util.concurrent.Executor

internal object MainHeaderUseCaseDefinition : (Scope, ParametersHolder) -> MainHeaderUseCase {
    /**
     * Parameters are ignored, and all three types must resolve in the scope, or creating the use
     * case fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MainHeaderUseCase(
            executor = scope.get(Executor::class),
            mainHeaderRepository = scope.get(MainHeaderRepository::class),
            filtersRepository = scope.get(EvaluationFilterStore::class),
        )
}
