/*
 * Builds a FlowModelProcessor with no dependencies, ignoring both the scope and the parameters
 * holder; FlowModule registers its result under EventRegistry.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import flowmodel.FlowModelProcessor

internal object FlowModelProcessorFactory : (Scope, ParametersHolder) -> FlowModelProcessor {
  override fun invoke(p1: Scope, p2: ParametersHolder): FlowModelProcessor = FlowModelProcessor()
}
