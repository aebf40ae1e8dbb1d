package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import summary.InspectionSubmittedTracker

/**
 * Resolves the [InspectionSubmittedTracker] from the scope of the given component,
 * passing the produced parameters along.
 */
@OptIn(KoinInternalApi::class)
class PresenterWithQualifierLookup(
    private val callbacks: ComponentCallbacks,
    private val parametersProducer: () -> org.koin.core.parameter.ParametersHolder,
) : () -> Any? {
    /**
     * The producer is passed uncalled, so parameters are built only when the lookup actually runs.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(InspectionSubmittedTracker::class, null, parametersProducer)
}
