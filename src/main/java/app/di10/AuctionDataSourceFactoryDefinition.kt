/*
 * Koin definition that builds an AuctionDataSource from the EntityUpdater resolved in the given
 * scope; the definition parameters go unused.
 */
package app.di10

import app.auction.refresh.AuctionDataSource
import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuctionDataSourceFactoryDefinition : (Scope, ParametersHolder) -> AuctionDataSource {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): AuctionDataSource =
        AuctionDataSource(`$this$factory`.get<EntityUpdater>())
}
