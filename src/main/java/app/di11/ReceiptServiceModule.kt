package app.di11

import app.user.DelegatingInspectionTypesFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The wrapped fetcher is resolved by type, not by qualifier.
 */
private val instance: (Scope, ParametersHolder) -> DelegatingInspectionTypesFetcher = { scope, _ ->
    DelegatingInspectionTypesFetcher(
        repository = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val BuildYearFactory = instance
