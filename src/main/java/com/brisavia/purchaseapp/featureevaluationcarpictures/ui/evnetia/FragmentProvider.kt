/*
 * Wraps a fixed fragment as a provider that always returns it.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
