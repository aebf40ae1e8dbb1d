package summary

/** The car summary's checkout buttons' listener under the name the summary page implements it by. */
typealias AuctionRunningAction = app.summary.CheckoutButtonListener
