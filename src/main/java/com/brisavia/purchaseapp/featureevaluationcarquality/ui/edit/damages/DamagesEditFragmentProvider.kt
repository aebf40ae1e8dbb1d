/*
 * Supplies the host fragment itself, used as the view-model store owner.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import androidx.fragment.app.Fragment

class DamagesEditFragmentProvider(private val host: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
      return host
    }

}
