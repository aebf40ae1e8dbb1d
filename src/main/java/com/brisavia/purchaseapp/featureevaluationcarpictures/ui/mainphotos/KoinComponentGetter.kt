/*
 * Looks up AcceptTopBidAction in the component's Koin scope with no qualifier or parameters; its
 * single binding means every call yields one shared instance.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinComponentGetter(private val callbacks: ComponentCallbacks) : Function0<AcceptTopBidAction> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AcceptTopBidAction {
        return callbacks.getKoinScope().get(AcceptTopBidAction::class, null, null)
    }
}
