/*
 * Builds the DrataTorMapper singleton around an EntityUpdater. SyncManagerDefinition then passes
 * the mapper into the DrataTorRepository.
 */
package app.di2

import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sync2.DrataTorMapper

object UserDefinition : (Scope, ParametersHolder) -> DrataTorMapper {

    override fun invoke(p1: Scope, p2: ParametersHolder): DrataTorMapper {
        return DrataTorMapper(
            appDatabase = p1.get(clazz = EntityUpdater::class),
        )
    }
}
