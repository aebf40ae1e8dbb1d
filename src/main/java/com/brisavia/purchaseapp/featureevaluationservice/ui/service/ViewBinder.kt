/*
 * Binds an already inflated view to its generated FragmentServiceServiceBinding; it does not
 * inflate anything itself.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.view.View
import com.brisavia.purchaseapp.featureevaluationservice.databinding.FragmentServiceServiceBinding

object ViewBinder : (View) -> FragmentServiceServiceBinding {
    override fun invoke(p0: View): FragmentServiceServiceBinding {
        return FragmentServiceServiceBinding.bind(p0)
    }
}
