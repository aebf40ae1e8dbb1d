/*
 * Koin definition building a DbToUiHelper from the scope's CountryNameResolver, the same resolver
 * AdditionalInfoMapper's definition requests.
 */
package app.di

import app.cardetails.mapper.DbToUiHelper
import app.util3.CountryNameResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileProviderDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): DbToUiHelper {
        return DbToUiHelper(p1.get<CountryNameResolver>())
    }

}
