package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.base.StateMapper
import checkout.SummaryDataState
import lanvilia.TranslationsWrapper

/** Maps the summary's data to its view state, as DataStateToViewStateMapper does; its module registers it. */
internal class CarSummaryMapper(private val translations: TranslationsWrapper) :
    StateMapper<SummaryDataState, CarSummaryViewState> by DataStateToViewStateMapper()
