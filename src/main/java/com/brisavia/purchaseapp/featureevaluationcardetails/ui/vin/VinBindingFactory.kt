/*
 * Turns an already inflated view into FragmentVinBinding, as the function object that VinFragment
 * hands to its binding delegate.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinBinding

internal object VinBindingFactory : (View) -> FragmentVinBinding {

    override fun invoke(view: View): FragmentVinBinding {
        return FragmentVinBinding.bind(view)
    }
}
