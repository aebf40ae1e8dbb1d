package app.elbevo.di

import app.elbevo.ElbeVoRepository
import app.elbevo.data.GetElbeVoUseCase
import java.util.concurrent.Executor

internal object ElbeVoExecutorDefinition : Function2<yi0.b_2, vi0.a_2, GetElbeVoUseCase> {
    override fun invoke(factory: yi0.b_2, parametersHolder: vi0.a_2): GetElbeVoUseCase {
        // Shares the Executor and repository with the save use case; only the result type differs.
        return GetElbeVoUseCase(
            factory.a(null, Executor::class, null),
            factory.a(null, ElbeVoRepository::class, null)
        )
    }
}
