/*
 * Creates a new ElbeVoGetDataMapper with no dependencies; ElbeVoModule registers it with the
 * Singleton kind, and ElbeVoRepositoryImpl receives it.
 */
package app.elbevo.di

import app.elbevo.data.ElbeVoGetDataMapper

internal object ElbeVoRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ElbeVoGetDataMapper> {
    override fun invoke(singleInstanceFactory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): ElbeVoGetDataMapper {
        return ElbeVoGetDataMapper()
    }
}
