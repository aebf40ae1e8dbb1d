/*
 * Creates a new ElbeVoSaveDataMapper with no dependencies; ElbeVoModule registers it with the
 * Singleton kind, and ElbeVoRepositoryImpl receives it.
 */
package app.elbevo.di

import app.elbevo.data.ElbeVoSaveDataMapper

internal object ElbeVoStoreDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ElbeVoSaveDataMapper> {
    override fun invoke(singleInstanceFactory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): ElbeVoSaveDataMapper {
        return ElbeVoSaveDataMapper()
    }
}
