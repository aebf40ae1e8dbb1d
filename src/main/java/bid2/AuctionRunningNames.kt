package bid2

/*
 * The running-auction screen's click handlers and result observers under the names AuctionRunningFragment gives them;
 * each stands in this package under another name, with the arguments the fragment hands it.
 */

/** Accept bid: shows the accept-bid dialog for the auction's bid info. */
typealias AcceptBidClick = ShowAcceptBidDialogAction

/** Decrease price on the second button (beside accept): opens the decrease-price sheet. */
typealias DecreasePriceClick = ResubmitBidAction

/** Decrease price alone on the first button: opens the decrease-price sheet. */
typealias SingleDecreasePriceClick = RetryBidAction

/** Go to list while the auction runs. */
typealias GoToListClick = ActivityBackPressAction

/** Go to list when no auction is running. */
typealias GoToListOnIdle = HostBackPressAction

/** The countdown's end: reloads the auction. */
internal typealias TimerFinishedListener = BidSubmitCallback

/** The decrease-price sheet's result: stops the buttons' spinners and reloads the auction. */
internal typealias DecreasePriceResult = LoadingStateObserver

/** The decrease-price sheet closed: restarts the overview. */
typealias DialogClosedResult = BidStateChangeObserver

/** The list of bids. */
typealias AuctionBidsAdapter = AuctionRunningPresenter
