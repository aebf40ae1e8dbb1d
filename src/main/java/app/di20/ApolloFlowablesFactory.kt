/*
 * Ignores its scope and parameters and builds a new ApolloFlowables typed to Operation.Data on
 * each invocation.
 */
package app.di20

import app.domain.ApolloFlowables
import com.apollographql.apollo3.api.Operation
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object ApolloFlowablesFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return ApolloFlowables<Operation.Data>()
    }
}
