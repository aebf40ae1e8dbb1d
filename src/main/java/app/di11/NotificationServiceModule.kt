package app.di11

import app.counter.data.FetchResultUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Depends only on the evaluation repository from the scope.
 */
private val instance: (Scope, ParametersHolder) -> FetchResultUseCase = { scope, _ ->
    FetchResultUseCase(
        repository = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val AdditionalInfoInteractor = instance
