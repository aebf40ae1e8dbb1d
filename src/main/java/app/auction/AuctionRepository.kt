package app.auction

/** KoinModules registers the ended auction's repository under this name. */
internal typealias AuctionRepository = AuctionEndedRepository
