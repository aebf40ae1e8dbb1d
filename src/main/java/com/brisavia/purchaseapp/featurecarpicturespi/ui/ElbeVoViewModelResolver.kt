/*
 * Resolves the ElbeVoViewModel through Koin for a fragment. The provided fragment supplies the
 * ViewModelStore, the bundle supplies the creation extras, and the fragment's Koin scope supplies
 * the dependencies.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ElbeVoViewModelResolver(
    private val fragment: Fragment,
    private val bundleFactory: () -> Bundle,
    private val fragmentProvider: () -> Fragment,
) : () -> ElbeVoViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ElbeVoViewModel {
        // Fragment implements ViewModelStoreOwner, so this cast holds. The store decides whether
        // an existing instance is reused.
        val viewModelStore = (fragmentProvider.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when the bundle yields none
        val creationEctras = bundleFactory.invoke().toExtras(fragment)
            ?: fragment.defaultViewModelCreationExtras
        // With no qualifier and no parameters, the plain ElbeVoViewModel definition is resolved.
        return resolveViewModel(
            ElbeVoViewModel::class,
            viewModelStore,
            extras = creationEctras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null,
        )
    }
}
