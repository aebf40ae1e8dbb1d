package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

/**
 * Factory definition creating [DataStateToViewStateMapper] instances.
 */
val PayloadStateViewModelFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> DataStateToViewStateMapper = {
    DataStateToViewStateMapper()
}
