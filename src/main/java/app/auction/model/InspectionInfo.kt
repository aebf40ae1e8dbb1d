package app.auction.model

import app.inspection.model.BuyerInfo

/**
 * The stored inspection as the sold-car screen reads it: buyer, raw inspection status and stock number.
 */
data class InspectionInfo(
    val buyerInfo: BuyerInfo?,
    val inspectionStatus: String?,
    val stockNumber: String,
)
