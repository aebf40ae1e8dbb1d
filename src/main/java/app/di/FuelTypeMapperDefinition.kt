/*
 * Returns a new FuelTypeMapper from its no-argument constructor, using neither the scope nor the
 * injection parameters it receives.
 */
package app.di

import carinfo2.FuelTypeMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FuelTypeMapperDefinition : Function2<Scope, ParametersHolder, FuelTypeMapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): FuelTypeMapper {
        return FuelTypeMapper()
    }
}
