/*
 * Supplies a fixed fragment, returning the same instance on every call.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
