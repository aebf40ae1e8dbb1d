/*
 * Builds an AuctionWatcher from an ApolloFlowables for EvaRejectOfferMutation and from the Apollo
 * client.
 */
package app.di13

import app.auction4.AuctionWatcher
import app.domain.ApolloFlowables
import app.inspection2.EvaRejectOfferMutation

object OverviewViewModel : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AuctionWatcher {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AuctionWatcher {
        // Erasure means the cast to ApolloFlowables<EvaRejectOfferMutation.Data> checks no type
        // argument; only the TypeQualifier, keyed on the mutation class rather than its Data,
        // picks the flowables.
        return AuctionWatcher(
            observableCreator = scope.get(ApolloFlowables::class, org.koin.core.qualifier.TypeQualifier(EvaRejectOfferMutation::class)) as ApolloFlowables<EvaRejectOfferMutation.Data>,
            apolloClient = scope.get(com.apollographql.apollo3.ApolloClient::class) as com.apollographql.apollo3.ApolloClient
        )
    }
}
