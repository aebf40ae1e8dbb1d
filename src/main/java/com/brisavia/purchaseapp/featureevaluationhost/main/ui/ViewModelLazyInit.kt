/*
 * Resolves HostViewModel through Koin in the fragment's Koin scope and stores it in the view model
 * store of the owner that the provider returns. The provider is called on each invocation, so the
 * owner is chosen when the model is resolved. The fragment's default creation extras are passed,
 * with no key, qualifier or parameters.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class ViewModelLazyInit(
    private val fragment: Fragment,
    private val ownerProvider: () -> ViewModelStoreOwner
) : (() -> HostViewModel) {
    override fun invoke(): HostViewModel = resolveViewModel(
        HostViewModel::class,
        ownerProvider().viewModelStore,
        null, fragment.defaultViewModelCreationExtras,
        null, fragment.getKoinScope(), null
    )
}
