/*
 * Holds the Apollo client and the creator that turns reject-offer mutation calls into observables.
 */
package app.auction4

import app.domain.ApolloFlowables
import app.inspection2.EvaRejectOfferMutation
import com.apollographql.apollo3.ApolloClient

class AuctionWatcher(
    val apolloClient: ApolloClient,
    val observableCreator: ApolloFlowables<EvaRejectOfferMutation.Data>
)
