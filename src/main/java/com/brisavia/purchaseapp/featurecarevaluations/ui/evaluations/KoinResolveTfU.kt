/*
 * Resolves a ConfirmTrackingHolder from the Koin scope of the wrapped ComponentCallbacks on each
 * call, returned as Any, so its static type is lost to callers.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.evaluations.ui.ConfirmTrackingHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveTfU(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<ConfirmTrackingHolder>()
    }
}
