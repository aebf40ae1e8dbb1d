/*
 * A Koin definition that returns the MissingMutationsMapper object itself, so every resolution
 * yields the same instance.
 */
package app.auction.di

import app.auction2.MissingMutationsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyTaskDefinition : (Scope, ParametersHolder) -> MissingMutationsMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): MissingMutationsMapper = MissingMutationsMapper
}
