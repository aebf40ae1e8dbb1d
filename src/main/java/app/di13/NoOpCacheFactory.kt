package app.di13

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.domain.ApolloFlowables

/**
 * Same body as DefaultCacheFactory: a new, empty ApolloFlowables on every call.
 */
object  NoOpCacheFactory : Function2<Scope2, ParametersHolder, ApolloFlowables > {
    public override fun invoke(scope: Scope2, params: ParametersHolder): ApolloFlowables  {

        return ApolloFlowables()
    }
}
