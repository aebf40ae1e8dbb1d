package app.di11

import app.counter.data.EvaluationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both the executor and the repository are resolved by type from the same scope.
 */
private val instance: (Scope, ParametersHolder) -> EvaluationsUseCase = { scope, _ ->
    EvaluationsUseCase(
        threadExecutor = scope.get(),
        repository = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val AdditionalInfoDao = instance
