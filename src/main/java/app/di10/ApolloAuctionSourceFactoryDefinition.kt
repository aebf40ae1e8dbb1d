package app.di10

import app.auction.refresh.ApolloAuctionSource
import app.domain.ApolloFlowables
import network.GraphQlClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The flowables dependency is requested with a star projection, so any registered ApolloFlowables
 * type argument satisfies it.
 */
object ApolloAuctionSourceFactoryDefinition : (Scope, ParametersHolder) -> ApolloAuctionSource {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ApolloAuctionSource =
        ApolloAuctionSource(`$this$factory`.get<GraphQlClient>(),
            `$this$factory`.get<ApolloFlowables<*>>())
}
