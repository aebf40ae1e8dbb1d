package app.di11

import app.user.ApolloInspectionTypesFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The three constructor arguments are resolved by type, so their order must match the
 * constructor's parameter order.
 */
private val instance: (Scope, ParametersHolder) -> ApolloInspectionTypesFetcher = { scope, _ ->
    ApolloInspectionTypesFetcher(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/** This definition under the name AppModule registers it by. */
internal val CarSummaryFactory = instance
