/*
 * Koin definition function that builds a new ApolloFlowables typed to Operation.Data, using
 * neither the scope nor the parameters.
 */
package app.di10

import app.domain.ApolloFlowables
import com.apollographql.apollo3.api.Operation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApolloFlowablesFactoryDefinition : (Scope, ParametersHolder) -> ApolloFlowables<Operation.Data> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ApolloFlowables<Operation.Data> =
        ApolloFlowables()
}
