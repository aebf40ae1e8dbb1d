/*
 * Koin definition that builds a SummaryAdapter around the TranslationsWrapper resolved from the
 * same scope, with no qualifier or parameters.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.summary.SummaryAdapter
import lanvilia.TranslationsWrapper

val TranslationsPresenterViewModelFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> SummaryAdapter = {
    SummaryAdapter(get(TranslationsWrapper::class, null, null))
}
