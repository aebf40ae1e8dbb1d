/*
 * Creates a new FlagsMapper with no dependencies on every invocation; the scope and parameters are
 * not read.
 */
package app.di20

import inspection.mapper.FlagsMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object FlagsMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return FlagsMapper()
    }
}
