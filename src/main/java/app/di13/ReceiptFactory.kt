/*
 * Builds a SubmitActionHandler around an app.bid3 BidRepository, a different type from the
 * app.bid.data BidRepository bound in AuctionModuleHolder, so those bindings cannot satisfy this
 * lookup.
 */
package app.di13

import app.auction5.SubmitActionHandler
import app.bid3.BidRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReceiptFactory : (Scope, ParametersHolder) -> SubmitActionHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubmitActionHandler {
        val bidRepository = scope.get<BidRepository>()
        val submitActionHandler = SubmitActionHandler(bidRepository)
        return submitActionHandler
    }
}
