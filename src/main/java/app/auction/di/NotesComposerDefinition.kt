/*
 * Koin definition that builds SummaryConditionsProvider from two scope lookups,
 * summaryRepositoryInterface and translationsWrapper, each resolved by the declared parameter
 * type.
 */
package app.auction.di

import summary2.SummaryConditionsProvider
import parameter.ParametersHolder
import scope.Scope2

val NotesComposerDefinition: Function2<Scope2, ParametersHolder, SummaryConditionsProvider> =
    { scope, _ ->
        SummaryConditionsProvider(
            summaryRepositoryInterface = scope.get(),
            translationsWrapper = scope.get()
        )
    }
