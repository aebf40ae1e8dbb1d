/*
 * Koin definition lambda building a StopAuctionExecutor from two dependencies resolved by type
 * from the current scope.
 */
package app.di.module

import bid.StopAuctionExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val bidRemoteSourceFactory: Scope.(parameters: ParametersHolder) -> StopAuctionExecutor = {
    StopAuctionExecutor(get(), get())
}
