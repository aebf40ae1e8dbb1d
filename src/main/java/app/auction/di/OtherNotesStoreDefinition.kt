/*
 * Koin definition that builds ServiceAppointmentSummaryProvider from a databaseManager and a
 * translationsWrapper resolved from the scope by type. Because parameters are ignored, every
 * resolution constructs it the same way.
 */
package app.auction.di

import app.checkout.ServiceAppointmentSummaryProvider
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val OtherNotesStoreDefinition: Function2<Scope2, ParametersHolder, ServiceAppointmentSummaryProvider> =
    { scope, _ ->
        ServiceAppointmentSummaryProvider(
            databaseManager = scope.get(),
            translationsWrapper = scope.get()
        )
    }
