package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import highlight.model.HighlightActions
import highlights.impl.ObserveHighlightsStreamUseCase
import java.util.concurrent.Executor

/**
 * Arguments are resolved into locals so the executor lookup runs before the actions lookup, then
 * passed in constructor order.
 */
val ZmSchedulerFactory : Function2<Scope2, ParametersHolder, ObserveHighlightsStreamUseCase> = { scope, definitionParameters ->
    // The executor is resolved before the actions.
    val executor: Executor = scope.get()
    val actions: HighlightActions = scope.get()
    ObserveHighlightsStreamUseCase(actions, executor)
}
