/*
 * Koin definition that builds AuctionStatusProvider with an executor and a repository from the
 * scope. Each scope.get() infers the type to look up from the matching constructor parameter.
 */
package app.auction.di

import app.auction.data.AuctionStatusProvider
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesTaskRunnerDefinition: Function2<Scope2, ParametersHolder, AuctionStatusProvider> =
    { scope, _ ->
        AuctionStatusProvider(
            executor = scope.get(),
            repository = scope.get()
        )
    }
