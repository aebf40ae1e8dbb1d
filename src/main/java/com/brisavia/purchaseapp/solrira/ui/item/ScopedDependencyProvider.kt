package com.brisavia.purchaseapp.solrira.ui.item

import android.content.ComponentCallbacks
import app.inspection.ConfirmNonSavedDataDeps

/**
 * Resolves the unsaved-data dialog dependencies from the callbacks' scope, with parameters built
 * lazily by the given function.
 */
class ScopedDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val function: () -> vi0.a_2
) : Function0<ConfirmNonSavedDataDeps> {
    override fun invoke(): ConfirmNonSavedDataDeps {
        return k1.o_2.d(callbacks).a(function, ConfirmNonSavedDataDeps::class, null)
    }
}
