/*
 * Inspection details in which only the stock number is required to be non-null.
 */
package overview.model

import app.inspection.model.BuyerInfo

data class InspectionInfoItem(
    val buyerInfo: BuyerInfo?,
    val evaluationStatus: String?,
    val stockNumber: String
)
