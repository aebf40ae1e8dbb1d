package app.auction.di

import app.inspection.remote.FetchInspectionUseCase
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * The use case's only dependency is the buy vehicle service from the scope.
 */
val NotesReminderDefinition: Function2<Scope2, ParametersHolder, FetchInspectionUseCase> =
    { scope, _ ->
        FetchInspectionUseCase(
            jaldeBexService = scope.get()
        )
    }
