package app.di11

import app.counter.data.ClearAllController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the evaluation loader is injected, resolved by type.
 */
private val instance: (Scope, ParametersHolder) -> ClearAllController = { scope, _ ->
    ClearAllController(
        provider = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val FeedbackActionHandler = instance
