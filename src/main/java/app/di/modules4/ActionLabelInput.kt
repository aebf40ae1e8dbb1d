/*
 * Pairs an evaluation status with an optional auction type name, the input to
 * AuctionLabelIconMapper.
 */
package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

data class ActionLabelInput(
    val evaluationStatus: EvaluationStatus,
    val auctionType: String?
)
