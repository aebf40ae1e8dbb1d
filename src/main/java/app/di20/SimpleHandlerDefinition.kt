/*
 * Returns a new CustomerMapper on every call and takes nothing from the scope or the parameters.
 */
package app.di20

import inspection.mapper.CustomerMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleHandlerDefinition : Function2<Scope, ParametersHolder, CustomerMapper>  {
    override fun invoke(scope: Scope, params: ParametersHolder): CustomerMapper {
        return CustomerMapper()
    }

}
