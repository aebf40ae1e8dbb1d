package app.di23

import app.belterel.DamageItemMapper
import app.dratator.DrataTorDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a DamageItemMapper from the scope's DrataTorDao; parameters are not used.
 */
object VehicleTrackerSingleDefinition : Function2<Scope, ParametersHolder, DamageItemMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DamageItemMapper {
        return DamageItemMapper(p1.get<DrataTorDao>(DrataTorDao::class))
    }
}
