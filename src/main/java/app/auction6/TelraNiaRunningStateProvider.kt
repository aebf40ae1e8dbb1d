/*
 * Hands the running auction screen its four handlers, for back press, stop auction, restart
 * auction and accept bid, each from its own method whatever that method's name suggests.
 */
package app.auction6

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.AcceptBidClickHandler
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.BackPressHandler
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.RestartAuctionClickHandler
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.StopAuctionClickHandler

internal interface TelraNiaRunningStateProvider {

    fun provideAuctionState(): BackPressHandler

    fun provideBidState(): StopAuctionClickHandler

    fun provideActionsState(): RestartAuctionClickHandler

    fun provideTimerState(): AcceptBidClickHandler
}
