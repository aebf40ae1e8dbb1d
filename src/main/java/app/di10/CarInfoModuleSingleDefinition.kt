/*
 * Koin definition that creates a CarInfoModule with no dependencies; the scope and parameters
 * passed in go unused.
 */
package app.di10

import app.carinfo.jw.CarInfoModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarInfoModuleSingleDefinition : (Scope, ParametersHolder) -> CarInfoModule {
    override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): CarInfoModule = CarInfoModule()
}
