/*
 * Returns a new WheelMapper on every call and needs nothing from the scope or its parameters.
 */
package app.di20

import inspection.mapper.WheelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryDefinition : Function2<Scope, ParametersHolder, WheelMapper>  {
    override fun invoke(scope: Scope, params: ParametersHolder): WheelMapper {
        return WheelMapper()
    }
}
