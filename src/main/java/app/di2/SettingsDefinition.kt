/*
 * Builds the MainScreenInfoUseCase, which is registered as a ParamSuspendProducer named
 * MainUseCase.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.infra.MainScreenInfoRepository
import app.mainscreen.MainScreenInfoUseCase

object SettingsDefinition : (Scope, ParametersHolder) -> MainScreenInfoUseCase {

    override fun invoke(p1: Scope, p2: ParametersHolder): MainScreenInfoUseCase {
        // Resolving MainScreenInfoRepository runs EvaluationUseCaseDefinition on first use, so the
        // use case wraps the module's single repository.
        return MainScreenInfoUseCase(mainScreenInfoRepository = p1.get(clazz = MainScreenInfoRepository::class))
    }
}
