package app.auction.data

import app.vehicle.SaleConfidenceLevelFragment
import vehicle.CurrencyType2

/* The fragment members that AuctionDetailsRepository reads, under the names it reads them by. */

/** The confidence level's key. */
internal val SaleConfidenceLevelFragment.level get() = key

/** The currency's code, its GraphQL value (e.g. EUR). */
internal val CurrencyType2.code get() = rawValue
