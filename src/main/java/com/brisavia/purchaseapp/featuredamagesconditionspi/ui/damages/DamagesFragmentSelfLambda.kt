/*
 * Returns the held fragment unchanged, for example as the ViewModelStoreOwner.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import androidx.fragment.app.Fragment

class DamagesFragmentSelfLambda(private val fragment: Fragment) : () -> Any {
  override fun invoke(): Any = fragment
}
