/*
 * Function that fetches an AdditionalInfoItemList from the given component's Koin scope on every
 * call, with no qualifier or parameters; nothing is looked up at construction.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import additionalinfo.ui.AdditionalInfoItemList
import android.content.ComponentCallbacks

@OptIn(KoinInternalApi::class)
internal class CarDetailsAdditionalInfoKoinResolverTwo(
    private val callbacks: ComponentCallbacks
) : Function0<AdditionalInfoItemList> {
    override fun invoke(): AdditionalInfoItemList = this.callbacks.getKoinScope().get(AdditionalInfoItemList::class)
}
