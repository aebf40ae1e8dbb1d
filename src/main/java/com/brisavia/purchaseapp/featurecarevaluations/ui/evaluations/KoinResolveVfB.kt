/*
 * Resolves a SearchSuggestionsAdapter through the Koin scope of the ComponentCallbacks it holds,
 * and since nothing is cached, every invocation repeats the lookup.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import search.SearchSuggestionsAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveVfB(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<SearchSuggestionsAdapter>()
    }
}
