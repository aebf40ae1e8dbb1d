/*
 * Returns a fresh CreateLocationDataMapper. It takes no arguments, so this factory succeeds
 * without any other definitions being registered in the Koin scope.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.location.create.CreateLocationDataMapper

internal class CreateLocationDataMapperDefinition : (Scope, ParametersHolder) -> CreateLocationDataMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateLocationDataMapper {
        return CreateLocationDataMapper()
    }

    companion object {
        val instance = CreateLocationDataMapperDefinition()
    }
}
