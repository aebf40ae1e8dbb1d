/*
 * Suspending lookups of an auction price indicator and its label for given evaluation parameters;
 * either result may be null.
 */
package pricing

import app.inspection.model.PriceIndicatorPrice as PriceIndicatorPrice2
import app.util3.EvaluationParams

interface AuctionPriceSource {
    suspend fun fetchAuctionPrice(params: EvaluationParams): PriceIndicatorPrice2?
    suspend fun fetchAuctionLabel(params: EvaluationParams): String?
}
