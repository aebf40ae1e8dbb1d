/*
 * Resolves a TrackingContext from the component's Koin scope and passes the fragment's
 * inspectionId through the parameters provider. Because it is a factory binding, each call builds
 * a new instance for the current argument.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.camera.result.TrackingContext

class KoinParameterizedGetter(
    private val callbacks: ComponentCallbacks,
    private val params: FragmentParametersProvider
) : Function0<TrackingContext> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TrackingContext {
        return callbacks.getKoinScope().get(TrackingContext::class, null, params)
    }
}
