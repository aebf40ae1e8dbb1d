package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel

internal class EvaluationViewModelProvider(
    private val fragment: Fragment,
    private val bundleProvider: () -> Bundle,
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> EvaluationFiltersViewModel {
    /**
     * Uses the store from ownerProvider, so the view model lives as long as that owner; extras
     * come from the bundle, else the fragment's defaults.
     */
    override fun invoke(): EvaluationFiltersViewModel =
        resolveViewModel(
            EvaluationFiltersViewModel::class,
            ownerProvider().viewModelStore,
            extras = bundleProvider().toExtras(fragment)
                ?: fragment.getDefaultViewModelCreationExtras(),
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
}
