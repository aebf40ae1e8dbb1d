/*
 * Hands back the given fragment as the owner whose ViewModelStore keeps the view model.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}
