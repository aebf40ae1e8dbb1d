package app.di13

import app.di.params.ParametersHolder
import app.di.scopes.Scope2
import app.domain.ApolloFlowables

/**
 * Ignores scope and params; each call builds a new, empty ApolloFlowables.
 */
object  DefaultCacheFactory : Function2<Scope2, ParametersHolder, ApolloFlowables> {
    override fun invoke(scope: Scope2, params: ParametersHolder): ApolloFlowables {

        return ApolloFlowables()
    }
}
