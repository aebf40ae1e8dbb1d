/*
 * Resolves WheelsViewModel through Koin with the fragment's scope and creation extras, but keeps
 * it in the ViewModelStore of the owner that errorStoreProvider returns.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class WheelsViewModelProvider(
    private val fragment: Fragment,
    private val errorStoreProvider: () -> ViewModelStoreOwner,
) : () -> WheelsViewModel? {
    /**
     * The owner is read on each call, so the view model lives as long as that owner rather than
     * the fragment. Repeated calls with the same owner return the stored instance.
     */
    override fun invoke() = resolveViewModel(
        vmClass = WheelsViewModel::class,
        viewModelStore = errorStoreProvider().viewModelStore,
        extras = fragment.defaultViewModelCreationExtras,
        qualifier = null,
        scope = fragment.getKoinScope(),
        parameters = null,
    )
}
