/*
 * Wraps a fragment in a no-argument function that returns that same instance.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
