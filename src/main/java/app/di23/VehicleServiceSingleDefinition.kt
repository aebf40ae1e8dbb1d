/*
 * Builds a DamageDaoHolder around the scope's EntityUpdater, which UploadServiceSingleDefinition
 * also passes directly to UploadServiceImpl.
 */
package app.di23

import app.belterel.DamageDaoHolder
import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleServiceSingleDefinition : Function2<Scope, ParametersHolder, DamageDaoHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DamageDaoHolder {
        return DamageDaoHolder(p1.get<EntityUpdater>(EntityUpdater::class))
    }
}
