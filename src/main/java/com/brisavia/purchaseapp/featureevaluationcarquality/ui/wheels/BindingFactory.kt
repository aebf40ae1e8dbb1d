/*
 * Binds an already inflated view to FragmentVelraVioWheelsBinding wherever a (View) -> binding
 * function is expected.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.view.View

import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentVelraVioWheelsBinding

internal object BindingFactory : (View) -> FragmentVelraVioWheelsBinding {
    override fun invoke(p1: View): FragmentVelraVioWheelsBinding = FragmentVelraVioWheelsBinding.bind(p1)
}
