package app.di13

import app.domain.ApolloFlowables

/**
 * Returns a new ApolloFlowables on every call, with no dependencies.
 */
object CacheSingletonFactory : (yi0.b_2, vi0.a_2) -> ApolloFlowables {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): ApolloFlowables {
        return ApolloFlowables()
    }
}
