/*
 * Koin definition that builds PriviVioRepository from the scope's apolloClient, inspectionParser
 * and mapper, each resolved by declared type. Parameters passed at injection time are ignored.
 */
package app.auction.di

import app.price.PriviVioRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesUpdaterDefinition: Function2<Scope2, ParametersHolder, PriviVioRepository> = { scope, _ ->
    PriviVioRepository(
        apolloClient = scope.get(),
        inspectionParser = scope.get(),
        mapper = scope.get()
    )
}
