/*
 * Wraps one fixed Fragment so it can serve wherever a Fragment supplier is expected.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment,) : Function0<Fragment> {
    override fun invoke() = fragment
}
