package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.e1_2
import k1.o_2

class ViewModelInitializer(
    private val fragment: Fragment,
    private val provider: AdditionalInfoFragment.FragmentProvider
) : Function0<AdditionalInfoViewModel> {
    override fun invoke(): AdditionalInfoViewModel {
        // The store comes from whatever the provider returns, so the view model is scoped to that
        // owner rather than to this fragment.
        val store = (provider() as e1_2).viewModelStore
        return ii0.a_2.b(
            AdditionalInfoViewModel::class,
            store,
            fragment.defaultViewModelCreationExtras,
            null,
            o_2.d(fragment),
            null
        )
    }
}
