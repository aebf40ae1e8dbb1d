/*
 * Koin definition that returns a new ApolloFlowables for the generic Operation.Data type and uses
 * neither the scope nor the passed parameters.
 */
package app.di11

import app.domain.ApolloFlowables
import com.apollographql.apollo3.api.Operation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApolloFlowablesFactory : Function2<Scope, ParametersHolder, ApolloFlowables<Operation.Data>> {
    override fun invoke(_this: Scope, it: ParametersHolder): ApolloFlowables<Operation.Data> = ApolloFlowables()
}
