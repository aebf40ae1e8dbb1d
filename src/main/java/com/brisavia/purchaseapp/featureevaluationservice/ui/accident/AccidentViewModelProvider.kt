/*
 * Resolves AccidentViewModel through Koin's view model helper and keeps it in the ViewModelStore
 * of the fragment that the owner provider returns. Every resolution against that owner therefore
 * shares one instance.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel

class AccidentViewModelProvider(
    private val fragment: Fragment,
    private val bundleFactory: () -> Bundle,
    private val owner: FragmentProvider
) : () -> AccidentViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AccidentViewModel {
        // The owner may be a different fragment from the one that supplies scope and extras, and
        // the owner decides how long the view model lives.
        val viewModelStore = owner().viewModelStore
        // Extras built from the bundle, otherwise the fragment's defaults
        val factoryPromise =
            bundleFactory().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras

        // No qualifier and no parameters are given, so the definition is matched by class alone in
        // the fragment's Koin scope.
        return resolveViewModel(
            AccidentViewModel::class,
            viewModelStore,
            extras = factoryPromise,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
    }
}
