/*
 * Constructs an AccidentMapper from the VehicleImageMapper resolved from the scope without a
 * qualifier; the result is declared only as Any.
 */
package app.di20

import inspection.mapper.AccidentMapper
import inspection.mapper.VehicleImageMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object ServiceWrapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return AccidentMapper(scope.get(qualifier = null, clazz = VehicleImageMapper::class))
    }
}
