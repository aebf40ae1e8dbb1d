package app.di11

import app.search3.SearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the history repository and executor, resolved by type.
 */
private val instance: (Scope, ParametersHolder) -> SearchUseCase = { scope, _ ->
    SearchUseCase(
        repository = scope.get(),
        threadExecutor = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val CameraInterface = instance
