package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.scope.ParametersHolder
import app.scope.Scope2
import search.SearchSuggestionsAdapter

/**
 * Gives a new suggestions adapter on every call and reads nothing from the scope.
 */
object TrackerFactory : (Scope2, ParametersHolder) -> SearchSuggestionsAdapter {
    override fun invoke(scope: Scope2, params: ParametersHolder): SearchSuggestionsAdapter =
        SearchSuggestionsAdapter()
}
