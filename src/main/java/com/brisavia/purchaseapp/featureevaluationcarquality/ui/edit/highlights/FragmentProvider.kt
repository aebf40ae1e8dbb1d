/*
 * Wraps one fixed Fragment as a no-argument function that returns that same instance on every
 * call.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import androidx.fragment.app.Fragment

class FragmentProvider(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = this@FragmentProvider.fragment
}
