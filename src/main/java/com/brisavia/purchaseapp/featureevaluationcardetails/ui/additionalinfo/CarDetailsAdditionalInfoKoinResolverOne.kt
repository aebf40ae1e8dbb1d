/*
 * Function that looks up an AdditionalInfoAdapter in the given component's Koin scope each time it
 * is invoked, with no qualifier and no parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import additionalinfo.ui.AdditionalInfoAdapter
import android.content.ComponentCallbacks

@OptIn(KoinInternalApi::class)
internal class CarDetailsAdditionalInfoKoinResolverOne(
    private val callbacks: ComponentCallbacks
) : Function0<AdditionalInfoAdapter> {
    override fun invoke(): AdditionalInfoAdapter = this.callbacks.getKoinScope().get(AdditionalInfoAdapter::class)
}
