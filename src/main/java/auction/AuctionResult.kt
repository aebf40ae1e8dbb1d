package auction

import app.inspection2.InspectionCarStatusQuery
import l8.g_2

/**
 * Sealed, so a `when` over results is exhaustive without an else branch.
 */
sealed class AuctionResult {
    object Idle : AuctionResult()
    data class Success(val response: g_2<InspectionCarStatusQuery.Data>) :
        AuctionResult()
}
