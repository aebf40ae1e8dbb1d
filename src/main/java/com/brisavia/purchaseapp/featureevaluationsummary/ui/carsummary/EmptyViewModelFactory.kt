package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

/**
 * Factory definition creating [DataStateToViewStateMapper] instances.
 */
val PayloadStateViewModelFactory: yi0.b_2.(vi0.a_2) -> DataStateToViewStateMapper = {
    DataStateToViewStateMapper()
}
