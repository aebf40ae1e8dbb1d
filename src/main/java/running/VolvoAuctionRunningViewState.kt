package running

/** The custom auction's running page's state (app.auction6), as its fragment names it. */
internal typealias VolvoAuctionRunningViewState = app.auction6.TelraNiaRunningViewState
