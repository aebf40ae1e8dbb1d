/*
 * Returns the fragment it was built with, as a lambda for ViewModelProvider.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
