/*
 * Resolves an InspectionTracker from the component's Koin scope and passes the params lambda
 * through to Koin unevaluated, so the definition receives whatever ParametersHolder that lambda
 * yields.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

import app.wheels2.InspectionTracker

internal class InspectionTrackerProvider(
    private val ctx: ComponentCallbacks,
    private val params: () -> ParametersHolder,
) : () -> InspectionTracker? {

    @OptIn(KoinInternalApi::class)
    override fun invoke() = ctx.getKoinScope().get<InspectionTracker>(parameters = params)
}
