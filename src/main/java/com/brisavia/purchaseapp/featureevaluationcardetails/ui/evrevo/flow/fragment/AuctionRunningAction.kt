/*
 * Commands for a flow step: ShowNextStep carries a chosen BaseFlowItem, and GetNextStep carries
 * the parameters for fetching the next step.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment

import app.flow.BaseFlowItem
import vin.inspection.EvreVoNextStepParams

sealed class AuctionRunningAction() {
    data class ShowNextStep(val item: BaseFlowItem) : AuctionRunningAction()

    data class GetNextStep(val params: EvreVoNextStepParams) : AuctionRunningAction()
}
