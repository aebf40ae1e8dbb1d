/*
 * Koin definition lambda building an AcceptBidExecutor from two dependencies resolved by type from
 * the current scope.
 */
package app.di.module

import bid.AcceptBidExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val bidRepositoryFactory: Scope.(parameters: ParametersHolder) -> AcceptBidExecutor = {
    AcceptBidExecutor(get(), get())
}
