package app.di2

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.infra.MainScreenInfoRepository
import app.mainscreen.MainScreenInfoUseCase

object SettingsDefinition : (Scope2, ParametersHolder) -> MainScreenInfoUseCase {

    override fun invoke(p1: Scope2, p2: ParametersHolder): MainScreenInfoUseCase {
        // The single dependency is resolved by class with no qualifier. The p2 parameters are
        // ignored.
        return MainScreenInfoUseCase(repository = p1.get(clazz = MainScreenInfoRepository::class))
    }
}
