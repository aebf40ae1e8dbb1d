package app.elbevo.di

import app.elbevo.ElbeVoRepository
import java.util.concurrent.Executor
import app.elbevo.data.SaveElbeVoUseCase

internal object ElbeVoSingleDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SaveElbeVoUseCase> {
    override fun invoke(factory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): SaveElbeVoUseCase {
        // Receives the unqualified Executor and the ElbeVoRepository, which this module binds
        // to ElbeVoRepositoryImpl.
        return SaveElbeVoUseCase(factory.get(Executor::class, null), factory.get(ElbeVoRepository::class, null))
    }
}
