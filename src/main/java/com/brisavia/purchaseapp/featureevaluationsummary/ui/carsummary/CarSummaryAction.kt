/*
 * Sealed requests for a car summary screen: load data with SummaryParams, or submit a
 * SubmitCalveNex.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import checkout.SummaryParams
import inspection.submit.SubmitCalveNex

sealed class CarSummaryAction {
    data class GetData(val params: SummaryParams) : CarSummaryAction()
    data class SubmitAuction(val params: SubmitCalveNex) : CarSummaryAction()
}
