package app.auction

/** The ended custom auction's data under the name its view model reads (KoinModules' BidDataFetcher gives it). */
typealias TelraNiaEndedDataState = AuctionEndedDataState
