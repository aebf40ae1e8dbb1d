/*
 * Produces the view model and keeps it in the ViewModelStore of the object the provider returns,
 * which may differ from this fragment. Creation extras and the Koin scope come from the fragment.
 * The cast fails if the provider returns something that is not a ViewModelStoreOwner.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ViewModelInitializer(
    private val fragment: Fragment,
    private val provider: AdditionalInfoFragment.FragmentProvider
) : Function0<AdditionalInfoViewModel> {
    override fun invoke(): AdditionalInfoViewModel {
        val store = (provider() as ViewModelStoreOwner).viewModelStore
        return resolveViewModel(
            AdditionalInfoViewModel::class,
            store,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null
        )
    }
}
