/*
 * Suspending lookup of seller information for given evaluation parameters; the result may be null.
 */
package pricing

import app.inspection.model.SellerInfo
import app.util3.EvaluationParams

interface AuctionStatusSource {
    suspend fun fetchAuctionStatus(params: EvaluationParams): SellerInfo?
}
