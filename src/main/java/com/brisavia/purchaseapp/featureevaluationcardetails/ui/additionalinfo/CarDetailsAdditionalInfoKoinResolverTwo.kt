package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoItemList
import android.content.ComponentCallbacks
import k1.Delays

/**
 * Resolves the AdditionalInfoItemList from the callbacks' Koin scope, unqualified and without
 * parameters, each time it is invoked.
 */
class CarDetailsAdditionalInfoKoinResolverTwo(
    private val callbacks: ComponentCallbacks
) : Function0<AdditionalInfoItemList> {
    override fun invoke(): AdditionalInfoItemList = Delays.getKoinScope(this.callbacks).a(
        null,
        AdditionalInfoItemList::class,
        null
    )
}
