/*
 * Returns the wrapped fragment as the ViewModelStoreOwner each time it is invoked.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentProvider(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = fragment
}
