package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.summary.SummaryErrorNotifier

/**
 * The whole receiver scope is handed to the helper, not a single resolved dependency.
 */
val PresenterViewModelFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> SummaryErrorNotifier = {
    SummaryErrorNotifier(ei0.e_2.a(this))
}
