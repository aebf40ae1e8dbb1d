/*
 * Supplies the view model by passing a_2.b the view model class, a ViewModelStore, creation
 * extras, the Koin scope and the lazy parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import ii0.a_2

@OptIn(KoinInternalApi::class)
class CarDetailsAdditionalInfoViewModelProvider(
    private val fragment: Fragment,
    private val owner: CarDetailsAdditionalInfoFragmentProvider,
    private val parameters: ParamsLazy
) : () -> CarDetailsAdditionalInfoViewModel {
    /**
     * The store comes from the owner's fragment, while the extras and scope come from the held
     * fragment; these can be different fragments.
     */
    override fun invoke(): CarDetailsAdditionalInfoViewModel = a_2.b(
        CarDetailsAdditionalInfoViewModel::class,
        this.owner.invoke().getViewModelStore(),
        this.fragment.getDefaultViewModelCreationExtras(),
        null,
        this.fragment.getKoinScope(),
        this.parameters
    )
}
