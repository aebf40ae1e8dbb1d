/*
 * Returns the AuctionConstants object itself, so every call yields the same instance and scope and
 * parameters are ignored.
 */
package app.di13

import app.auction4.AuctionConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartStoreFactory : (Scope, ParametersHolder) -> AuctionConstants {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuctionConstants {
        val auctionConstants = AuctionConstants
        return auctionConstants
    }
}
