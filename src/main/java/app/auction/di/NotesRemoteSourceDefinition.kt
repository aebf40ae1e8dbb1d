/*
 * Koin definition that builds AuctionStatusRepositoryImpl around the apolloClient from the scope.
 * It returns the concrete class rather than an interface type.
 */
package app.auction.di

import app.auction.data.AuctionStatusRepositoryImpl
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesRemoteSourceDefinition: Function2<Scope2, ParametersHolder, AuctionStatusRepositoryImpl> =
    { scope, _ ->
        AuctionStatusRepositoryImpl(
            apolloClient = scope.get()
        )
    }
