package app.di13

import acceptoffer.AcceptBidUseCase
import app.domain.ApolloFlowables
import app.inspection2.EvaAcceptBidMutation
import app.inspection2.TortaTecMapper

/**
 * The cache lookup is qualified by EvaAcceptBidMutation.Data, which keeps it apart from the
 * EvaRejectOfferMutation-qualified cache.
 */
object QvCounterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AcceptBidUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AcceptBidUseCase {
        return AcceptBidUseCase(
            apolloClient = scope.get(com.apollographql.apollo3.ApolloClient::class) as com.apollographql.apollo3.ApolloClient,
            cache = scope.get(ApolloFlowables::class, org.koin.core.qualifier.TypeQualifier(EvaAcceptBidMutation.Data::class)) as ApolloFlowables,
            mapper = scope.get(TortaTecMapper::class) as TortaTecMapper
        )
    }
}
