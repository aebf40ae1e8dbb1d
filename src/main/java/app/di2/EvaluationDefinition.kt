/*
 * Koin definition that returns a new MainScreenInfoMapper, which needs no dependencies.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.mainscreen.MainScreenInfoMapper

object EvaluationDefinition : (Scope, ParametersHolder) -> MainScreenInfoMapper {

    /**
     * Neither argument is read. AppModulesBlock registers this as a single, so Koin calls it once
     * and caches the mapper.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MainScreenInfoMapper {
        return MainScreenInfoMapper()
    }
}
