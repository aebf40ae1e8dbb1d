package resolve

/** The JalraRia view model names the rerun-action resolver under this package; it stands in app.auction.mapping. */
typealias ResolveAuctionUseCase = app.auction.mapping.ResolveAuctionUseCase
