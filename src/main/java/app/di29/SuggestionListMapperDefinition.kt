/*
 * Returns a new SuggestionListMapper, which takes no constructor arguments. This factory therefore
 * resolves nothing from the Koin scope and cannot fail on a missing binding.
 */
package app.di29

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import placesuggestion.SuggestionListMapper

internal class SuggestionListMapperDefinition : (Scope, ParametersHolder) -> SuggestionListMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SuggestionListMapper {
        return SuggestionListMapper()
    }

    companion object {
        val instance = SuggestionListMapperDefinition()
    }
}
