/*
 * Provides the Koin lambda, exposed as GetVinFactory, that assembles an EvaluationRefresher. Only
 * the subject uses a qualifier, evaluationsSubject; every other argument is resolved by type
 * alone, so each type needs an unqualified definition or get throws.
 */
package app.di11

import app.counter.data.EvaluationRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

private val instance: (Scope, ParametersHolder) -> EvaluationRefresher = { scope, _ ->
    EvaluationRefresher(
        evaluationsSubject = scope.get(named("evaluationsSubject")),
        apolloClient = scope.get(),
        mainThreadExecutor = scope.get(),
        appointmentHelper = scope.get(),
        responseHandler = scope.get(),
        branchSource = scope.get(),
        cacheDependencies = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val GetVinFactory = instance
