package app.di11

import app.counter.data.EvaluationStatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies, so this factory never touches the scope.
 */
private val instance: (Scope, ParametersHolder) -> EvaluationStatusMapper = { scope, _ ->
    EvaluationStatusMapper(
    )
}

/** This definition under the name AppModule registers it by. */
internal val CarIdState = instance
