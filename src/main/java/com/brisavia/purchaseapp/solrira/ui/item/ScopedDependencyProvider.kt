/*
 * Resolves ConfirmNonSavedDataDeps from the given component's Koin scope without a qualifier. The
 * supplied function is passed through as the source of the lookup parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import app.inspection.ConfirmNonSavedDataDeps

class ScopedDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val function: () -> ParametersHolder
) : Function0<ConfirmNonSavedDataDeps> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ConfirmNonSavedDataDeps {
        return callbacks.getKoinScope().get(ConfirmNonSavedDataDeps::class, null, function)
    }
}
