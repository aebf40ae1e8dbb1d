/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
