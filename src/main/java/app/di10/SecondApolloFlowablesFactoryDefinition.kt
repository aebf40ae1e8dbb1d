package app.di10

import app.domain.ApolloFlowables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same construction as ApolloFlowablesFactoryDefinition; each call yields a fresh, independent
 * instance.
 */
object SecondApolloFlowablesFactoryDefinition : (Scope, ParametersHolder) -> ApolloFlowables<Any> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ApolloFlowables<Any> = ApolloFlowables()
}
