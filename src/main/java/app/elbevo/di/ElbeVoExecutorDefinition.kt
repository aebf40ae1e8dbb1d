/*
 * Builds the GetElbeVoUseCase that ElbeVoModule registers under ObservableUseCase with the
 * qualifier elbeVoGetUseCase, passing the unqualified Executor and whatever ElbeVoRepository the
 * scope resolves.
 */
package app.elbevo.di

import app.elbevo.ElbeVoRepository
import app.elbevo.data.GetElbeVoUseCase
import java.util.concurrent.Executor

internal object ElbeVoExecutorDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GetElbeVoUseCase> {
    override fun invoke(factory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): GetElbeVoUseCase {
        return GetElbeVoUseCase(
            factory.get(Executor::class, null),
            factory.get(ElbeVoRepository::class, null)
        )
    }
}
