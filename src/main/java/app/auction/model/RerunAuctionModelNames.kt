package app.auction.model

/** The re-run sheet's state, sale score and price confidence (app.auction.ui's RerunAuctionScreen) are the re-run dialog's. */
typealias RerunAuctionState = rerun.dialog.RerunDialogState

typealias ScoreInfo = rerun.dialog.SaleScore

typealias PriceConfidence = rerun.dialog.RerunSuggestionConfidence
