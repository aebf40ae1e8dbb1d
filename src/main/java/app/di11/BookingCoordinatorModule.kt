/*
 * Supplies a Koin lambda, exposed as CarInfoLoadedHandler, that builds an
 * EvaluationResponseHandler from the scope's database, request helper and response mapper,
 * ignoring parameters.
 */
package app.di11

import app.counter.data.EvaluationResponseHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val instance: (Scope, ParametersHolder) -> EvaluationResponseHandler = { scope, _ ->
    EvaluationResponseHandler(
        database = scope.get(),
        requestHelper = scope.get(),
        evaluationResponseMapper = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val CarInfoLoadedHandler = instance
