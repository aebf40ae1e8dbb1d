package app.elbevo.di

import app.elbevo.ElbeVoRepository
import java.util.concurrent.Executor
import app.elbevo.data.SaveElbeVoUseCase

internal object ElbeVoSingleDefinition : Function2<yi0.b_2, vi0.a_2, SaveElbeVoUseCase> {
    override fun invoke(factory: yi0.b_2, parametersHolder: vi0.a_2): SaveElbeVoUseCase {
        // Receives the unqualified Executor and the ElbeVoRepository, which this module binds
        // to ElbeVoRepositoryImpl.
        return SaveElbeVoUseCase(factory.a(null, Executor::class, null), factory.a(null, ElbeVoRepository::class, null))
    }
}
