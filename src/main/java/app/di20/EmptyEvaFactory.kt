package app.di20

import inspection.mapping.WheelItemMapper
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * Returns a fresh WheelItemMapper with no dependencies; parameters are ignored.
 */
object EmptyEvaFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return WheelItemMapper()
    }
}
