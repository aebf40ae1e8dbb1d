/*
 * Creates a CreateLocationInputMapper, which has no dependencies, so resolving it never touches
 * the Koin scope. The companion keeps a single reusable factory instance.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.location.create.CreateLocationInputMapper

internal class CreateLocationInputMapperDefinition : (Scope, ParametersHolder) -> CreateLocationInputMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateLocationInputMapper {
        return CreateLocationInputMapper()
    }

    companion object {
        val instance = CreateLocationInputMapperDefinition()
    }
}
