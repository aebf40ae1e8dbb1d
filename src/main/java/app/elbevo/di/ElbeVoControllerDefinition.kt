package app.elbevo.di

import app.elbevo.data.ElbeVoGetDataMapper
import app.elbevo.data.ElbeVoRepositoryImpl
import app.elbevo.data.ElbeVoSaveDataMapper
import app.data.db.EntityUpdater

/**
 * Registered under ElbeVoRepository, so consumers asking for that type receive this
 * implementation, with both mappers and the EntityUpdater injected.
 */
internal object ElbeVoControllerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ElbeVoRepositoryImpl> {
    override fun invoke(singleInstanceFactory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): ElbeVoRepositoryImpl {
        return ElbeVoRepositoryImpl(
            singleInstanceFactory.get(ElbeVoGetDataMapper::class, null),
            singleInstanceFactory.get(ElbeVoSaveDataMapper::class, null),
            singleInstanceFactory.get(EntityUpdater::class, null)
        )
    }
}
