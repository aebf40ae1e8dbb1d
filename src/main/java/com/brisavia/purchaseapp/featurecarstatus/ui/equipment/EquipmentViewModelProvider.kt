/*
 * Resolves EquipmentViewModel through Koin against the view model store of the fragment returned
 * by fragmentProvider. The instance therefore lives as long as that store, not necessarily as long
 * as this fragment. Creation extras come from the supplied bundle, and the fragment's default
 * extras are used when the conversion yields null.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class EquipmentViewModelProvider(
    private val fragment: Fragment,
    private val bundleProvider: () -> Bundle,
    private val fragmentProvider: FragmentProvider
) : () -> EquipmentViewModel {

    override fun invoke(): EquipmentViewModel {
        val storeOwner = fragmentProvider().viewModelStore
        val extras = bundleProvider().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = EquipmentViewModel::class,
            viewModelStore = storeOwner,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
    }
}
