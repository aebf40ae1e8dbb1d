package app.di20

import inspection.mapper.FlagsMapper
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * FlagsMapper has no dependencies; parameters are ignored.
 */
object FlagsMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return FlagsMapper()
    }
}
