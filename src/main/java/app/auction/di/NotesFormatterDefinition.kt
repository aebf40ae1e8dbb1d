/*
 * Koin definition that builds ElectricCarSummaryFormatter from three scope lookups:
 * databaseManager, translations and electricCarHelper. Each is resolved by the constructor's
 * declared parameter type.
 */
package app.auction.di

import kotlin.Function2
import summary2.ElectricCarSummaryFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesFormatterDefinition: Function2<Scope2, ParametersHolder, ElectricCarSummaryFormatter> =
    { scope, _ ->
        ElectricCarSummaryFormatter(
            databaseManager = scope.get(),
            translations = scope.get(),
            electricCarHelper = scope.get()
        )
    }
