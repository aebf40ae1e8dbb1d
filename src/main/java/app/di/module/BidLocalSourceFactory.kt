/*
 * Koin definition lambda that builds a new BidMapper, which takes no dependencies.
 */
package app.di.module

import bid.BidMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val bidLocalSourceFactory: Scope.(parameters: ParametersHolder) -> BidMapper = { BidMapper() }
