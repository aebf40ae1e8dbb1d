package app.di13

import app.di.params.ParametersHolder
import app.di.scopes.Scope2
import app.domain.ApolloFlowables

/**
 * Same body as DefaultCacheFactory: a new, empty ApolloFlowables on every call.
 */
object  NoOpCacheFactory : Function2<Scope2, ParametersHolder, ApolloFlowables > {
    public override fun invoke(scope: Scope2, params: ParametersHolder): ApolloFlowables  {

        return ApolloFlowables()
    }
}
