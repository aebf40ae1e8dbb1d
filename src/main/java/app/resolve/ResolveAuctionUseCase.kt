package app.resolve

/** The re-run action of a picked auction type, under the package app.di13's OfferModuleHolder imports it from. */
typealias ResolveAuctionUseCase = app.auction.mapping.ResolveAuctionUseCase
