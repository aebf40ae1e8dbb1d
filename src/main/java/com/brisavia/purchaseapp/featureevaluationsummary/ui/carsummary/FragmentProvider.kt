package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment every time, so the store always belongs to it.
     */
    override fun invoke(): Fragment = fragment
}
