package app.di2

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.mainscreen.MainScreenInfoMapper

object EvaluationDefinition : (Scope2, ParametersHolder) -> MainScreenInfoMapper {

    override fun invoke(p1: Scope2, p2: ParametersHolder): MainScreenInfoMapper {
        // Has no dependencies, so resolving it never queries the scope.
        return MainScreenInfoMapper()
    }
}
