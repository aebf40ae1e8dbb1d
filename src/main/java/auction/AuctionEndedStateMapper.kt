package auction

/** The ended auction's state mapper (the stored car's bid state) under the name app.di13's RvHandlerFactory resolves it by. */
typealias AuctionEndedStateMapper = app.auction4.AuctionStateMapper
