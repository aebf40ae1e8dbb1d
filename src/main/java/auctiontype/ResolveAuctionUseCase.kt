package auctiontype

/** The re-run action of a picked auction type, under the package the rejected offer's chooser handler imports it from. */
typealias ResolveAuctionUseCase = app.auction.mapping.ResolveAuctionUseCase
