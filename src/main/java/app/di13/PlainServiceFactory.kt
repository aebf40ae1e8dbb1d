/*
 * Koin factory that returns a new AuctionRunningStateMapper and needs nothing from the scope or
 * the parameters.
 */
package app.di13

import auction.data.AuctionRunningStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return AuctionRunningStateMapper()
    }
}
