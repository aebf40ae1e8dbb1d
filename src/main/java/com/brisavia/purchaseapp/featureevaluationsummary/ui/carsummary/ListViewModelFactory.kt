package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

/**
 * Factory definition creating [CarSummaryCommandHandler] instances.
 */
val ListViewModelFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> CarSummaryCommandHandler = {
    CarSummaryCommandHandler()
}
