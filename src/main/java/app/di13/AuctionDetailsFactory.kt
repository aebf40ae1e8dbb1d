/*
 * Supplies an AuctionStateMapper whose three constructor arguments are each resolved from the
 * scope.
 */
package app.di13

import app.auction4.AuctionStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object AuctionDetailsFactory: Function2<Scope2, ParametersHolder, AuctionStateMapper> {

    override fun invoke(scope: Scope2, params: ParametersHolder): AuctionStateMapper {
        // Each resolve takes its target type from its constructor position, so reordering
        // parameters changes what is looked up.
        return AuctionStateMapper(scope.resolve(), scope.resolve(), scope.resolve())
    }
}
