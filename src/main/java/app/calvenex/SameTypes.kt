package app.calvenex

/** The auction-ended params that the offer screens import from this package stand in auction. */
typealias CalveNex = auction.CalveNex
