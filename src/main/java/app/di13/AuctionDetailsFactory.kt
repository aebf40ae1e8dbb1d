package app.di13

import app.auction4.AuctionStateMapper
import app.di.params.ParametersHolder
import app.di.scopes.Scope2

/**
 * Three dependencies, all resolved by type alone.
 */
object AuctionDetailsFactory: Function2<Scope2, ParametersHolder, AuctionStateMapper> {

    override fun invoke(scope: Scope2, params: ParametersHolder): AuctionStateMapper {
        return AuctionStateMapper(scope.resolve(), scope.resolve(), scope.resolve())
    }
}
