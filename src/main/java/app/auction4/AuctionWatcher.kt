package app.auction4

import app.domain.ApolloFlowables
import app.inspection2.EvaRejectOfferMutation
import k8.b_2

/**
 * Holds the client and the flowable factory used for the reject mutation.
 */
class AuctionWatcher(
    val apolloClient: b_2,
    val observableCreator: ApolloFlowables<EvaRejectOfferMutation.Data>
)
