/*
 * Koin definition that assembles SummaryProviders from eight collaborators, all looked up in the
 * scope by type. Injection parameters are unused.
 */
package app.auction.di

import kotlin.jvm.functions.Function2
import summary2.SummaryProviders
import parameter.ParametersHolder
import scope.Scope2

/**
 * The named arguments tie each lookup to its parameter regardless of constructor order. Each
 * scope.get() infers the type to fetch from the matching parameter.
 */
val NotesInteractorDefinition: Function2<Scope2, ParametersHolder, SummaryProviders> =
    { scope, _ ->
        SummaryProviders(
            commonRepository = scope.get(),
            paymentManager = scope.get(),
            getSummaryScreenInteractor = scope.get(),
            notesManager = scope.get(),
            primaryDocumentManager = scope.get(),
            photoDocumentManager = scope.get(),
            planManager = scope.get(),
            expectedPriceManager = scope.get()
        )
    }
