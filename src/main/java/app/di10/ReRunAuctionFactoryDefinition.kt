/*
 * Koin definition that builds a ReRunAuctionRepositoryImpl from four scope lookups. The
 * GraphQlClient and the RefreshAuctionExecutor are resolved by type.
 */
package app.di10

import app.jalraria.domain.ReRunAuctionRepositoryImpl
import app.inspection2.EvaReRunAuctionMutation
import app.auction.refresh.RefreshAuctionExecutor
import carstatus.CombinedCarStatusRepository
import carstatus.CarStatusRepository
import network.GraphQlClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

object ReRunAuctionFactoryDefinition : (Scope, ParametersHolder) -> ReRunAuctionRepositoryImpl {
    /**
     * The second argument is looked up under a type qualifier built from
     * EvaReRunAuctionMutation.Data, and its type is taken from the constructor parameter. The
     * fourth is a CarStatusRepository registered under the CombinedCarStatusRepository qualifier.
     */
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ReRunAuctionRepositoryImpl =
        ReRunAuctionRepositoryImpl(
            `$this$factory`.get<GraphQlClient>(),
            `$this$factory`.get(TypeQualifier(EvaReRunAuctionMutation.Data::class)),
            `$this$factory`.get<RefreshAuctionExecutor>(),
            `$this$factory`.get<CarStatusRepository>(TypeQualifier(CombinedCarStatusRepository::class)))
}
