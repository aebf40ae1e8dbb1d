package app.di20

import vo.CountryMapper
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * CountryMapper has no dependencies; parameters are ignored.
 */
object CountryMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return CountryMapper()
    }
}
