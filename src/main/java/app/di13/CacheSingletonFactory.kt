package app.di13

import app.domain.ApolloFlowables

/**
 * Returns a new ApolloFlowables on every call, with no dependencies.
 */
object CacheSingletonFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ApolloFlowables {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): ApolloFlowables {
        return ApolloFlowables()
    }
}
