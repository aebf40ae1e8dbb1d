package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import search.SearchSuggestionsAdapter

/**
 * Resolves SearchSuggestionsAdapter, unqualified, from the callbacks' Koin scope.
 */
class KoinResolveVfB(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, SearchSuggestionsAdapter::class, null)
    }
}
