package app.di20

import kotlin.jvm.functions.Function2
import app.domain.ApolloFlowables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a new ApolloFlowables on every call; how often it is reused depends on how this
 * definition is registered.
 */
internal object ObservableCreatorDefinition : Function2<Scope, ParametersHolder, ApolloFlowables> {
	override fun invoke(scope: Scope, params: ParametersHolder): ApolloFlowables = ApolloFlowables()
}
