/*
 * Creates an InteriorItemsMapper with no constructor arguments; AppModules registers it as the
 * singleton source for that class.
 */
package app.di20

import inspection.vehicle.InteriorItemsMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object InteriorItemsMapperFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return InteriorItemsMapper()
    }
}
