/*
 * Closed set of singleton auction-running states; because the class is sealed, a when over it
 * needs no else branch.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

sealed class AuctionRunningState {
    object Initial : AuctionRunningState()
    object Started : AuctionRunningState()
    object Stopped : AuctionRunningState()
    object Paused : AuctionRunningState()
    object Loading : AuctionRunningState()
    object Error : AuctionRunningState()
    object Resumed : AuctionRunningState()
}
