package com.brisavia.purchaseapp.featurecarpicturespi.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Builds or reuses the view model in the provided fragment's store, so repeated calls share one
 * instance per store.
 */
internal class ElbeVoViewModelResolver(
    private val fragment: Fragment,
    private val bundleFactory: () -> Bundle,
    private val fragmentProvider: () -> Fragment,
) : () -> ElbeVoViewModel {
    override fun invoke(): ElbeVoViewModel {
        // Throws ClassCastException if the provided fragment is not a ViewModelStoreOwner.
        val viewModelStore = (fragmentProvider.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when the bundle yields none
        val creationEctras = ji0.a_2.a(bundleFactory.invoke(), fragment)
            ?: fragment.defaultViewModelCreationExtras
        return ii0.a_2.b(
            ElbeVoViewModel::class,
            viewModelStore,
            creationEctras,
            null,
            k1.o_2.d(fragment),
            null,
        )
    }
}
