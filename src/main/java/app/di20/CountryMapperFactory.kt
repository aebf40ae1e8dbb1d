/*
 * Creates a new CountryMapper with no dependencies on each call, ignoring scope and parameters.
 */
package app.di20

import vo.CountryMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object CountryMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return CountryMapper()
    }
}
