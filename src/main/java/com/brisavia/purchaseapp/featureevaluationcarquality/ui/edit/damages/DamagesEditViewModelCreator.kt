/*
 * Obtains the DamagesEditViewModel for a fragment. It takes the store from the owner supplied by
 * the provider and builds creation extras from the BundleFactory state. It then resolves the view
 * model through ViewModelResolver with the host's Koin scope.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.bundle.BundleFactory
import app.bundle.toExtras
import viewmodel.ViewModelResolver

@OptIn(KoinInternalApi::class)
class DamagesEditViewModelCreator(private val host: Fragment, private val parameters: BundleFactory, private val ownerProducer: DamagesEditFragmentProvider) : () -> DamagesEditViewModel{

    override fun invoke(): DamagesEditViewModel {
        val owner = ownerProducer()
        // The store comes from ownerProducer rather than directly from host, so the owner can be
        // swapped without touching the resolution step.
        val store = owner.viewModelStore

        // Extras built from the state bundle, falling back to the fragment's defaults
        var extras: CreationExtras = parameters.toExtras(parameters.instance(), host) ?: host.defaultViewModelCreationExtras
        val scope = host.getKoinScope()
        val resolvedViewModel = ViewModelResolver.resolveViewModel(DamagesEditViewModel::class, store, extras, null, scope, null)

        return resolvedViewModel
    }
}
