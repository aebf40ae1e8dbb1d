package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelProvider(
    private val fragment: Fragment,
    private val fragmentProvider: FragmentProvider,
    private val paramsProvider: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // The cast cannot fail here, because every Fragment is a ViewModelStoreOwner. The store
        // comes from fragmentProvider, while the extras and scope come from fragment, so both must
        // be the same fragment.
        val viewModelStore = (fragmentProvider() as ViewModelStoreOwner).viewModelStore
        val creationExtras = fragment.getDefaultViewModelCreationExtras()
        val viewModelClass = TelraVikViewModel::class
        val scope = k1.o_2.d(fragment)
        val viewModel = ii0.a_2.b(
            viewModelClass, viewModelStore, creationExtras, null, scope, paramsProvider
        )
        return viewModel as Any?
    }
}
