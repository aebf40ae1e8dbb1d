/*
 * Koin definition that builds FetchInspectionUseCase. Its repository is resolved from the scope by
 * the constructor's declared type, and injection parameters are unused.
 */
package app.auction.di

import app.inspection.remote.FetchInspectionUseCase
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesReminderDefinition: Function2<Scope2, ParametersHolder, FetchInspectionUseCase> =
    { scope, _ ->
        FetchInspectionUseCase(
            repository = scope.get()
        )
    }
