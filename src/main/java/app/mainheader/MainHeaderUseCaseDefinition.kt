package app.mainheader

import app.header.MainHeaderRepository
import evaluation2.EvaluationFilterStore
import java.util.concurrent.Executor

/**
 * Resolves all three dependencies from the scope, so each type must already be registered there.
 */
internal object MainHeaderUseCaseDefinition : (yi0.b_2, vi0.a_2) -> MainHeaderUseCase {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2) =
        MainHeaderUseCase(
            executor = scope.a(null, Executor::class, null),
            mainHeaderRepository = scope.a(null, MainHeaderRepository::class, null),
            filtersRepository = scope.a(null, EvaluationFilterStore::class, null),
        )
}
