/*
 * Resolves a SnackbarPresenter on each call, where getKoinScope picks the component's own scope if
 * it is an AndroidScopeComponent and the root scope otherwise.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection.search.SnackbarPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveWfB(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<SnackbarPresenter>()
    }
}
