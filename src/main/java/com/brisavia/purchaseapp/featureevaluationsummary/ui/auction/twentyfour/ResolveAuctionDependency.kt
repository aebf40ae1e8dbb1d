/*
 * Supplier that fetches the AdditionalInfoInteractor from the given component's Koin scope, with
 * no qualifier or parameters, on each call; getKoinScope is internal Koin API, hence the opt-in.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ResolveAuctionDependency(private val componentCallbacks: ComponentCallbacks) :
    Function0<AdditionalInfoInteractor> {
    override operator fun invoke(): AdditionalInfoInteractor {
        return componentCallbacks.getKoinScope().get(AdditionalInfoInteractor::class, null, null)
    }
}
