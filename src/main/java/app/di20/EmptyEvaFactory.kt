/*
 * Constructs a WheelItemMapper with no arguments, ignoring scope and parameters; AppModules binds
 * WheelItemMapper through it.
 */
package app.di20

import inspection.mapping.WheelItemMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object EmptyEvaFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return WheelItemMapper()
    }
}
