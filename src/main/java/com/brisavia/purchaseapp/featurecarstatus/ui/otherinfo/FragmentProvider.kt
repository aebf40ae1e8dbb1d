/*
 * Supplies the wrapped fragment as the ViewModelStoreOwner, so view models are scoped to it.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment
}
