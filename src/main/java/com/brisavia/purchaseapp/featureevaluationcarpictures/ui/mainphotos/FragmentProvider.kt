/*
 * Returns the fragment it was built with, never null despite the nullable Function0 type.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import androidx.fragment.app.Fragment

class FragmentProvider(private val activity: Fragment) : Function0<Fragment?> {

    override fun invoke(): Fragment {
        return activity
    }
}
