/*
 * Looks up InspectionItemAdapter in the wrapped component's Koin scope each time it runs and hands
 * it back typed only as Any.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import search.InspectionItemAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveVfA(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<InspectionItemAdapter>()
    }
}
