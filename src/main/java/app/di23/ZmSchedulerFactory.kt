/*
 * Creates an ObserveHighlightsStreamUseCase from an Executor and a HighlightActions taken from the
 * scope.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import highlight.model.HighlightActions
import highlights.impl.ObserveHighlightsStreamUseCase
import java.util.concurrent.Executor

val ZmSchedulerFactory : Function2<Scope, ParametersHolder, ObserveHighlightsStreamUseCase> = { scope, definitionParameters ->
    // The executor is resolved before the actions.
    val executor: Executor = scope.get()
    val actions: HighlightActions = scope.get()
    ObserveHighlightsStreamUseCase(actions, executor)
}
