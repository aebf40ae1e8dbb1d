/*
 * Builds an empty ApolloFlowables typed to Operation.Data; neither argument is read, so nothing
 * must be bound first.
 */
package app.di13

import app.domain.ApolloFlowables
import com.apollographql.apollo3.api.Operation

object CacheSingletonFactory : (yi0.b_2, vi0.a_2) -> ApolloFlowables<Operation.Data> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): ApolloFlowables<Operation.Data> {
        return ApolloFlowables()
    }
}
