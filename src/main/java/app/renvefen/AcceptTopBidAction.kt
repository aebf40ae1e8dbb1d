package app.renvefen

/** What ObserveStatusFlow's expiry countdown runs: the inspection update of StartLoadingAction. */
typealias AcceptTopBidAction = StartLoadingAction
