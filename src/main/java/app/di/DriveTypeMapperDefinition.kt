/*
 * Returns a new DriveTypeMapper from its no-argument constructor, using neither the scope nor the
 * injection parameters it receives.
 */
package app.di

import carinfo2.DriveTypeMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DriveTypeMapperDefinition : Function2<Scope, ParametersHolder, DriveTypeMapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): DriveTypeMapper {
        return DriveTypeMapper()
    }
}
