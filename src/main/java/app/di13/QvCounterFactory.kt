/*
 * Assembles an AcceptBidUseCase from three scope.a lookups: the k8.b_2 client, an ApolloFlowables
 * and a TortaTecMapper. Only the cache lookup has a non-null third argument, wi0.c_2 over
 * EvaAcceptBidMutation.Data::class. Its result is cast to ApolloFlowables<*>, so no element type
 * is checked.
 */
package app.di13

import acceptoffer.AcceptBidUseCase
import app.domain.ApolloFlowables
import app.inspection2.EvaAcceptBidMutation
import app.inspection2.TortaTecMapper

object QvCounterFactory : (yi0.b_2, vi0.a_2) -> AcceptBidUseCase {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): AcceptBidUseCase {
        return AcceptBidUseCase(
            apolloClient = scope.a(
                null,
                k8.b_2::class,
                null
            ) as k8.b_2,
            cache = scope.a(
                null,
                ApolloFlowables::class,
                wi0.c_2(EvaAcceptBidMutation.Data::class)
            ) as ApolloFlowables<*>,
            mapper = scope.a(
                null,
                TortaTecMapper::class,
                null
            ) as TortaTecMapper
        )
    }
}
