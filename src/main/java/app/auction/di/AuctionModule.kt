/*
 * Wraps AuctionModuleDefinition's declarations into one Koin Module value.
 */
package app.auction.di

import org.koin.core.module.Module
import org.koin.dsl.module

internal val auctionModule: Module =
    module(
        moduleDeclaration = AuctionModuleDefinition,
    )
