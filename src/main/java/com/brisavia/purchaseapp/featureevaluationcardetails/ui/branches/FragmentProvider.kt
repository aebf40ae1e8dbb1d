/*
 * Supplies the wrapped fragment as the ViewModelStoreOwner whose store BranchesViewModelCreator
 * uses.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment
}
