/*
 * Koin definition building an AdditionalInfoMapper from the scope's CountryNameResolver, ignoring
 * any parameters passed at lookup.
 */
package app.di

import app.cardetails.mapper.AdditionalInfoMapper
import app.util3.CountryNameResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailProviderDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): AdditionalInfoMapper {
        return AdditionalInfoMapper(p1.get<CountryNameResolver>())
    }

}
