/*
 * Koin definition that builds AuctionDetailsRepository around an apolloClient taken from the
 * scope. Parameters passed at injection time are ignored, so every resolution builds it the same
 * way.
 */
package app.auction.di

import app.auction.data.AuctionDetailsRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesExporterDefinition: Function2<Scope2, ParametersHolder, AuctionDetailsRepository> =
    { scope, _ ->
        AuctionDetailsRepository(
            apolloClient = scope.get()
        )
    }
