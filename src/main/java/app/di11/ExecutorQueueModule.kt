package app.di11

import app.counter.data.EvaluationTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The executor and cache handler are resolved by type from the scope.
 */
private val instance: (Scope, ParametersHolder) -> EvaluationTask = { scope, _ ->
    EvaluationTask(
        threadExecutor = scope.get(),
        manager = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val AcceptBidDialog = instance
