/*
 * Hands back the fragment it was given, and ViewModelProvider reads its view-model store through
 * it.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
