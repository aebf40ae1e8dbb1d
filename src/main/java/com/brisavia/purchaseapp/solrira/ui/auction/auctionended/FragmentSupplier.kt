/*
 * Returns the fragment it was built with, on every call.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
