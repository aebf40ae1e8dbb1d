/*
 * Creates StartNewInspectionVinViewModel through Koin's resolveViewModel. It uses the fragment's
 * default creation extras, the fragment's Koin scope and the parameters from
 * evaluationKeyProvider. The file-level opt-in to KoinInternalApi covers the Koin calls made here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ViewModelInitializer(
    private val fragment: Fragment,
    private val viewModelStoreOwnerProvider: FragmentProvider,
    private val evaluationKeyProvider: EvaluationKeyProvider
) : Function0<StartNewInspectionVinViewModel> {

    override fun invoke(): StartNewInspectionVinViewModel = resolveViewModel(
        vmClass = StartNewInspectionVinViewModel::class,
        viewModelStore = viewModelStoreOwnerProvider().viewModelStore,
        extras = fragment.defaultViewModelCreationExtras,
        qualifier = null,
        scope = fragment.getKoinScope(),
        parameters = evaluationKeyProvider
    )
}
