package app.auction.di

import app.inspection.remote.InspectionRemoteRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

/**
 * Four dependencies come from the scope, including the dispatchers the repository is given.
 */
val NotesSubmitterDefinition: Function2<Scope2, ParametersHolder, InspectionRemoteRepository> =
    { scope, _ ->
        InspectionRemoteRepository(
            inspectionRemoteSyncManager = scope.get(),
            syncUseCaseDependencies = scope.get(),
            compositeMapperAdapter = scope.get(),
            dispatchers = scope.get()
        )
    }
