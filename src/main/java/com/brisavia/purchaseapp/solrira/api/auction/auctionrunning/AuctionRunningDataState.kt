package com.brisavia.purchaseapp.solrira.api.auction.auctionrunning

import app.bid.state.AuctionState

/** The running auction's state, which the auction-running screen renders as [AuctionState]: one class under two names. */
typealias AuctionRunningDataState = AuctionState
