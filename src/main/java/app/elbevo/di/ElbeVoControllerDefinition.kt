package app.elbevo.di

import app.elbevo.data.ElbeVoGetDataMapper
import app.elbevo.data.ElbeVoRepositoryImpl
import app.elbevo.data.ElbeVoSaveDataMapper
import app.data.db.EntityUpdater

/**
 * Registered under ElbeVoRepository, so consumers asking for that type receive this
 * implementation, with both mappers and the EntityUpdater injected.
 */
internal object ElbeVoControllerDefinition : Function2<yi0.b_2, vi0.a_2, ElbeVoRepositoryImpl> {
    override fun invoke(singleInstanceFactory: yi0.b_2, parametersHolder: vi0.a_2): ElbeVoRepositoryImpl {
        return ElbeVoRepositoryImpl(
            singleInstanceFactory.a(null, ElbeVoGetDataMapper::class, null),
            singleInstanceFactory.a(null, ElbeVoSaveDataMapper::class, null),
            singleInstanceFactory.a(null, EntityUpdater::class, null)
        )
    }
}
