/*
 * Koin definition that builds a SummaryErrorNotifier from the Android context, which must be
 * registered when Koin starts.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.summary.SummaryErrorNotifier
import org.koin.android.ext.koin.androidContext

internal val PresenterViewModelFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> SummaryErrorNotifier = {
    SummaryErrorNotifier(androidContext())
}
