/*
 * Supplies the same Fragment, captured at construction, on every invocation.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
