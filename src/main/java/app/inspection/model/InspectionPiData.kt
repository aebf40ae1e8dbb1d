/*
 * Price-indicator data of an inspection, absent by default.
 */
package app.inspection.model

data class InspectionPiData(
    val priceIndicatorPrice: PriceIndicatorPrice? = null,
)
