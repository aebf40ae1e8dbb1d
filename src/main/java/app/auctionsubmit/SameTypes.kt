package app.auctionsubmit

/** The 24-hour auction submit's parameters and answer (SUBMIT_AUTO1_AUCTION_USE_CASE's), under the names the rejected offer's view model imports. */
typealias SubmitCalveNex = app.calvenex.Auto1CalveNex
typealias ValidationResult = app.calvenex.ValidationResult2
