/*
 * Gives a new AuctionLabelIconMapper per request, with no injected dependencies.
 */
package app.di10

import app.di.modules4.AuctionLabelIconMapper
import org.koin.dsl.module

internal val auctionFactories = module {
    factory { AuctionLabelIconMapper() }
}
