package auctionstatus

/** The auction-ended screen's price formatter (its factories' name for it). */
typealias AuctionEndedStatusFormatter = auction3.AuctionPriceFormatter
