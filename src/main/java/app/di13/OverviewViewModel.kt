package app.di13

import app.auction4.AuctionWatcher
import app.domain.ApolloFlowables
import app.inspection2.EvaRejectOfferMutation

/**
 * Resolves an AuctionWatcher from the scope; the parameters are not read.
 */
object OverviewViewModel : (yi0.b_2, vi0.a_2) -> AuctionWatcher {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): AuctionWatcher {
        // The cache lookup is qualified by EvaRejectOfferMutation, so it picks that
        // ApolloFlowables definition, not an unqualified one.
        return AuctionWatcher(
            cache = scope.a(
                null,
                ApolloFlowables::class,
                wi0.c_2(EvaRejectOfferMutation::class)
            ) as ApolloFlowables,
            apolloClient = scope.a(
                null,
                k8.b_2::class,
                null
            ) as k8.b_2
        )
    }
}
