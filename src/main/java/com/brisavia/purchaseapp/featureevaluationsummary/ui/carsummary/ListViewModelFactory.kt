package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

/**
 * Factory definition creating [CarSummaryCommandHandler] instances.
 */
val ListViewModelFactory: yi0.b_2.(vi0.a_2) -> CarSummaryCommandHandler = {
    CarSummaryCommandHandler()
}
