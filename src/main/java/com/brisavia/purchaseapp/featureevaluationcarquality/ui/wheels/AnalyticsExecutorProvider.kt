/*
 * Resolves an AnalyticsDurationCounterExecutor from the Koin scope of the given component and
 * passes it parameters built by the supplied lambda.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.ComponentCallbacks

import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

internal class AnalyticsExecutorProvider(
    private val objectContext: ComponentCallbacks,
    private val params: () -> ParametersHolder,
) : () -> AnalyticsDurationCounterExecutor? {
    /**
     * The params lambda goes to Koin unevaluated rather than being called here.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke() = objectContext.getKoinScope().get<AnalyticsDurationCounterExecutor>(parameters = params)
}
