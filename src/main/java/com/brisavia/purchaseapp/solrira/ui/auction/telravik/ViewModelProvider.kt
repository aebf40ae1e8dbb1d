/*
 * Resolves TelraVikViewModel through Koin, keeping it in the ViewModelStore of FragmentProvider's
 * fragment while taking creation extras and Koin scope from the given fragment; the parameters
 * lambda is passed on for construction.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelProvider(
    private val fragment: Fragment,
    private val fragmentProvider: FragmentProvider,
    private val paramsProvider: () -> ParametersHolder
) : () -> TelraVikViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TelraVikViewModel {
        // This store decides which instance is shared, and it may belong to another fragment than
        // the one giving extras and scope.
        val viewModelStore = (fragmentProvider() as ViewModelStoreOwner).viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val viewModelClass = TelraVikViewModel::class
        val scope = fragment.getKoinScope()
        val viewModel = resolveViewModel(
            viewModelClass, viewModelStore, extras = creationExtras, qualifier = null, scope = scope, parameters = paramsProvider
        )
        return viewModel
    }
}
