/*
 * Koin definition that builds InspectionResultMapper. Its missedInspectionResolver is resolved
 * from the scope by type, so a binding of that type must exist or the lookup fails.
 */
package app.auction.di

import app.inspection.remote.InspectionResultMapper
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesCleanerDefinition: Function2<Scope2, ParametersHolder, InspectionResultMapper> = { scope, _ ->
    InspectionResultMapper(
        missedInspectionResolver = scope.get()
    )
}
