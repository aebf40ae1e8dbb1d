/*
 * Price-indicator state whose fields all default to null, so GetNordeToDataState() carries no
 * price or status.
 */
package pricing

import app.inspection.model.PriceIndicatorPrice as PriceIndicatorPrice2

data class GetNordeToDataState(
    val priceInMinorUnits: Int? = null,
    val status: PriceStatus? = null,
    val price: PriceIndicatorPrice2? = null
)
