package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remotesearch.RemoteSearchRepository

/**
 * Search goes through the injected I/O executor, both resolved by type.
 */
private val instance: (Scope, ParametersHolder) -> RemoteSearchRepository = { scope, _ ->
    RemoteSearchRepository(
        searchRepository = scope.get(),
        ioExecutor = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val BooleanChoice = instance
