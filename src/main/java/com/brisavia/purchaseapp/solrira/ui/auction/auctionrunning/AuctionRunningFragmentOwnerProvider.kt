/*
 * Hands back the fragment it was built with, whose view-model store then holds the screen's view
 * model.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import androidx.fragment.app.Fragment

class AuctionRunningFragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
