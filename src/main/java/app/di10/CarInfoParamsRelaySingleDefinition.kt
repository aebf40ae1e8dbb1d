/*
 * Koin definition that creates a CarInfoParamsRelay without looking anything up in the scope or
 * reading any parameters.
 */
package app.di10

import app.evaluation.sync.CarInfoParamsRelay
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarInfoParamsRelaySingleDefinition : (Scope, ParametersHolder) -> CarInfoParamsRelay {
    override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): CarInfoParamsRelay = CarInfoParamsRelay()
}
