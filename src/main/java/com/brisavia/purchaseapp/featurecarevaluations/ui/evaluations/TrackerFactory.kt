/*
 * Factory function that takes nothing from the Koin scope or parameters and returns a new
 * SearchSuggestionsAdapter on every call.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import search.SearchSuggestionsAdapter

object TrackerFactory : (Scope2, ParametersHolder) -> SearchSuggestionsAdapter {
    override fun invoke(scope: Scope2, params: ParametersHolder): SearchSuggestionsAdapter =
        SearchSuggestionsAdapter()
}
