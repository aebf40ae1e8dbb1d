/*
 * Creates a new ApolloFlowables for accept-bid mutation data, which AuctionModuleDefinition
 * registers as a singleton keyed by EvaAcceptBidMutation.Data.
 */
package app.di13

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.domain.ApolloFlowables
import app.inspection2.EvaAcceptBidMutation

object  DefaultCacheFactory : Function2<Scope2, ParametersHolder, ApolloFlowables<EvaAcceptBidMutation.Data>> {
    /**
     * No scope lookups are made, so this binding depends on no other registration.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): ApolloFlowables<EvaAcceptBidMutation.Data> {

        return ApolloFlowables()
    }
}
