/*
 * Produces a RoutingMutationExecutor from two executors picked by qualifier and a third argument
 * resolved by type alone.
 */
package app.di20

import org.koin.core.qualifier.named
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync3.RoutingMutationExecutor

internal object EvaPiExecutorDefinition : Function2<Scope, ParametersHolder, RoutingMutationExecutor> {
	override fun invoke(scope: Scope, params: ParametersHolder): RoutingMutationExecutor = RoutingMutationExecutor(
		scope.get(named("evaExecutor")),
		scope.get(named("piExecutor")),
		scope.get(),
	)
}
