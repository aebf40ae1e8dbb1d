/*
 * Returns a new ApolloFlowables typed for EvaDecreaseExpectedPriceMutation.Data, the data class by
 * which CounterOfferDataFactory keys its middle lookup.
 */
package app.di13

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.domain.ApolloFlowables
import app.inspection2.EvaDecreaseExpectedPriceMutation

object  NoOpCacheFactory : Function2<Scope2, ParametersHolder, ApolloFlowables<EvaDecreaseExpectedPriceMutation.Data>> {
    /**
     * Neither the scope nor the parameters are read here.
     */
    public override fun invoke(scope: Scope2, params: ParametersHolder): ApolloFlowables<EvaDecreaseExpectedPriceMutation.Data> {

        return ApolloFlowables()
    }
}
