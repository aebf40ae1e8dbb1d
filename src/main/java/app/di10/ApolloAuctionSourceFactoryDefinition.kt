package app.di10

import app.auction.refresh.ApolloAuctionSource
import app.domain.ApolloFlowables
import app.inspection2.InspectionCarStatusQuery
import network.GraphQlClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The flowables dependency is looked up by its class alone (type arguments are erased), so any registered ApolloFlowables
 * type argument satisfies it.
 */
object ApolloAuctionSourceFactoryDefinition : (Scope, ParametersHolder) -> ApolloAuctionSource {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ApolloAuctionSource =
        ApolloAuctionSource(`$this$factory`.get<GraphQlClient>(),
            `$this$factory`.get<ApolloFlowables<InspectionCarStatusQuery.Data>>())
}
