package submitauction

/** The 24-hour auction submit's parameters and answer (SUBMIT_AUTO1_AUCTION_USE_CASE's), under the names the expired offer's view model imports. */
typealias SubmitCalveNex = app.calvenex.Auto1CalveNex
typealias SubmitAuctionResult = app.calvenex.ValidationResult2
