package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoAdapter
import android.content.ComponentCallbacks
import k1.Delays

/**
 * Resolves an AdditionalInfoAdapter from the Koin scope tied to the given callbacks, with no
 * parameters and no qualifier.
 */
class CarDetailsAdditionalInfoKoinResolverOne(
    private val callbacks: ComponentCallbacks
) : Function0<AdditionalInfoAdapter> {
    override fun invoke(): AdditionalInfoAdapter = Delays.getKoinScope(this.callbacks).a(
        null,
        AdditionalInfoAdapter::class,
        null
    )
}
