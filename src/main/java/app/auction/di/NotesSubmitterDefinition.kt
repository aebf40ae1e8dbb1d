/*
 * Koin definition that builds InspectionRemoteRepository from four scope lookups: apolloClient,
 * inspectionParser, mapper and appDispatchers. Each is matched by the declared parameter type, so
 * all four bindings must exist.
 */
package app.auction.di

import app.inspection.remote.InspectionRemoteRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesSubmitterDefinition: Function2<Scope2, ParametersHolder, InspectionRemoteRepository> =
    { scope, _ ->
        InspectionRemoteRepository(
            apolloClient = scope.get(),
            inspectionParser = scope.get(),
            mapper = scope.get(),
            appDispatchers = scope.get()
        )
    }
