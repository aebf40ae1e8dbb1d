/*
 * Callable that reads both providers on each invoke and passes the view model class, the owner's
 * ViewModelStore and the creation extras to a resolver call.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class EvaluationViewModelProvider(
    private val fragment: Fragment,
    private val bundleProvider: () -> Bundle,
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> EvaluationFiltersViewModel {
    override fun invoke(): EvaluationFiltersViewModel =
        ii0.a_2.b(
            EvaluationFiltersViewModel::class,
            ownerProvider().viewModelStore,
            ji0.a_2.a(bundleProvider(), fragment)
                ?: fragment.defaultViewModelCreationExtras,
            null,
            k1.o_2.d(fragment),
            null
        )
}
