/*
 * Wraps one fixed Fragment as a function; each call returns that same instance.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import androidx.fragment.app.Fragment

class CarDetailsAdditionalInfoFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
