package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.summary.SummaryAdapter
import lanvilia.TranslationsWrapper

/**
 * The wrapper is resolved without parameters or a qualifier.
 */
val TranslationsPresenterViewModelFactory: yi0.b_2.(vi0.a_2) -> SummaryAdapter = {
    SummaryAdapter(a(null, TranslationsWrapper::class, null))
}
