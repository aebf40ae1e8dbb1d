package app.di11

import app.counter.data.EvaluationRequestHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the cache source and the filter store, both resolved by type.
 */
private val instance: (Scope, ParametersHolder) -> EvaluationRequestHelper = { scope, _ ->
    EvaluationRequestHelper(
        database = scope.get(),
        filtersRepository = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val ActionProvider = instance
