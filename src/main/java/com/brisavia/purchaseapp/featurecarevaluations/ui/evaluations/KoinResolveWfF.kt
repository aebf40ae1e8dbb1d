/*
 * Obtains a SearchViewController from the wrapped component's Koin scope on every call, and as a
 * factory there it comes back as a new instance each time.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection.search.SearchViewController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveWfF(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<SearchViewController>()
    }
}
