package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.content.ComponentCallbacks
import summary.InspectionSubmittedTracker

/**
 * Resolves the [InspectionSubmittedTracker] from the scope of the given component,
 * passing the produced parameters along.
 */
class PresenterWithQualifierLookup(
    private val callbacks: ComponentCallbacks,
    private val parametersProducer: () -> org.koin.core.parameter.ParametersHolder,
) : () -> Any? {
    /**
     * The producer is passed uncalled, so parameters are built only when the lookup actually runs.
     */
    override fun invoke(): Any? =
        k1.o_2.d(callbacks).a(parametersProducer, InspectionSubmittedTracker::class, null)
}
