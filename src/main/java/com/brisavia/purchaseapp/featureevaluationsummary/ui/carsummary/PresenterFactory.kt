package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.summary.SummaryErrorNotifier

/**
 * The whole receiver scope is handed to the helper, not a single resolved dependency.
 */
val PresenterViewModelFactory: yi0.b_2.(vi0.a_2) -> SummaryErrorNotifier = {
    SummaryErrorNotifier(ei0.e_2.a(this))
}
