package app.coordinator

import auction.details.AuctionOption

/** The purchased car's auction option, which the page keeps for the 24-hour auction's duration and option id. */
typealias CarPurchasedCoordinator = AuctionOption
