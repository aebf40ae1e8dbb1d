/*
 * Returns a new ApolloFlowables over the general Operation.Data type. It reads nothing from the
 * scope and passes no construction arguments.
 */
package app.di20

import kotlin.Function2
import app.domain.ApolloFlowables
import com.apollographql.apollo3.api.Operation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObservableCreatorDefinition : Function2<Scope, ParametersHolder, ApolloFlowables<Operation.Data>> {
	override fun invoke(scope: Scope, params: ParametersHolder): ApolloFlowables<Operation.Data> = ApolloFlowables()
}
