package auctionstatus

/** The counter offer's state mapper under the package that app.di13's UvGatewayFactory and OfferUseCaseFactory import. */
typealias AuctionStateMapper = app.auction5.AuctionStateMapper
