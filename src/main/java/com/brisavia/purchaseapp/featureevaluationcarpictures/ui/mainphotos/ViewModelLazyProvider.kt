/*
 * Resolves CameraArguments as a Koin view model held in the store of the fragment returned by the
 * owner provider, so the instance follows that store's lifetime. Creation extras come from the
 * bundle supplier via toExtras, falling back to the fragment's default extras when that conversion
 * yields null.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelLazyProvider(
    private val activity: Fragment,
    private val callbacks: () -> Bundle,
    private val ownerProvider: FragmentProvider
) : Function0<CameraArguments> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): CameraArguments {
        return resolveViewModel(
            vmClass = CameraArguments::class,
            viewModelStore = (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore,
            extras = callbacks.invoke().toExtras(activity) ?: activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        )
    }
}
