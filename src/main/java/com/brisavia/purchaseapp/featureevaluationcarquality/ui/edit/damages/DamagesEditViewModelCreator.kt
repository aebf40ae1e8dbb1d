package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@OptIn(KoinInternalApi::class)
class DamagesEditViewModelCreator(private val host: Fragment, private val parameters: mi0.a_2, private val ownerProducer: DamagesEditFragmentProvider) : () -> DamagesEditViewModel{

    override fun invoke(): DamagesEditViewModel {
        val owner = ownerProducer()
        // The view model lives as long as this owner's store, so it survives configuration
        // changes.
        val store = owner.viewModelStore

        // Extras built from the state bundle, falling back to the fragment's defaults
        var extras: CreationExtras? = ji0.a_2.a(parameters.invoke() as Bundle, host) ?: host.defaultViewModelCreationExtras
        val scope = host.getKoinScope()
        val resolvedViewModel = ii0.a_2.b(DamagesEditViewModel::class, store, extras, null, scope, null)

        return resolvedViewModel
    }
}
