/*
 * Closed set of commands that SummaryCommandHandler turns into listener calls, so its when over
 * them needs no else branch.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import com.brisavia.inspectionapp.R
import vin.inspection.EvreVoNextStepParams
import vin.inspection.SubmitEcodeParams

sealed class SummaryCommand {
    /**
     * Unless given explicitly, the section and sub-section default to the show_car_details and
     * show_vin_info_fragment resource IDs.
     */
    data class Navigate(val inspectionId: Int, val navSection: Int = R.id.show_car_details, val navSubSection: Int = R.id.show_vin_info_fragment) :
        SummaryCommand()

    /**
     * flowUpdated defaults to true and is handed to the listener unchanged.
     */
    data class GetNextStep(val params: EvreVoNextStepParams, val flowUpdated: Boolean = true) : SummaryCommand()
    data class SubmitPriceIndicatorEcode(val params: SubmitEcodeParams) : SummaryCommand()
    data class SubmitFullEvaluationEcode(val params: SubmitEcodeParams) : SummaryCommand()
    object Dismiss : SummaryCommand()
}
