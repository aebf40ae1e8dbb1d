/*
 * Koin definition that builds a DamagesMapper, passing it the VehicleImageMapper resolved from the
 * scope.
 */
package app.di20

import inspection.mapper.VehicleImageMapper
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import vo.DamagesMapper
import org.koin.core.scope.Scope as Scope2

val presenterDefinition: Function2<Scope2, ParametersHolder, DamagesMapper> = { s, p ->
        DamagesMapper(
            vehicleImageMapper = s.get(clazz = VehicleImageMapper::class)
        )
    }
