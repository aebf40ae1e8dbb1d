/*
 * Koin factory function that builds NotesRepositoryImpl from the scope's EntityUpdater and
 * MetaDataRepository, passed positionally in that order; params are not read, and either lookup
 * fails if its type has no definition.
 */
package app.di15

import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import op.NotesRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CameraArguments : Function2<Scope, ParametersHolder, NotesRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotesRepositoryImpl {
        val entityUpdater: EntityUpdater = scope.get(clazz = EntityUpdater::class)
        val metaDataRepository : MetaDataRepository = scope.get(clazz = MetaDataRepository::class)
        return NotesRepositoryImpl(entityUpdater, metaDataRepository)
    }
}
