/*
 * Creates an empty ApolloFlowables typed to EvaAcceptPriceMutation.Data and reads neither the
 * scope nor the parameters, so no other binding has to exist first.
 */
package app.di13

import app.domain.ApolloFlowables
import app.inspection2.EvaAcceptPriceMutation

object CacheDefaultFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ApolloFlowables<EvaAcceptPriceMutation.Data> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): ApolloFlowables<EvaAcceptPriceMutation.Data> {
        return ApolloFlowables()
    }
}
