package app.di23

import app.belterel.DamageDaoHolder
import app.data.db.EntityUpdater
import di.parameter.ParametersHolder
import di.scope.Scope

/**
 * Builds a DamageDaoHolder from the scope's EntityUpdater; parameters are not used.
 */
object VehicleServiceSingleDefinition : Function2<Scope, ParametersHolder, DamageDaoHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DamageDaoHolder {
        return DamageDaoHolder(p1.get(null, EntityUpdater::class, null) as EntityUpdater)
    }
}
