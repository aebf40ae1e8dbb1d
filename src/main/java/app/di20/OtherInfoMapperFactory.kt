/*
 * Creates a new OtherInfoMapper with no dependencies on each call, ignoring both the scope and the
 * parameters.
 */
package app.di20

import inspection.mapper.OtherInfoMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object OtherInfoMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return OtherInfoMapper()
    }
}
