/*
 * Declares three slots for the purchased screen, each returning a no-argument function that
 * supplies the header, body or footer content.
 */
package app.purchased

import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.BackPressAction
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.SubmitTo24AuctionAction
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.SubmitToCustomAuctionAction

interface CarPurchasedSlots {
    fun getHeaderContent(): () -> Unit
    fun getBodyContent(): () -> Unit
    fun getFooterContent(): () -> Unit
}
