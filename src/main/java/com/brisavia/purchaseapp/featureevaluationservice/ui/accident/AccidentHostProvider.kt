/*
 * Supplies an AccidentHost by resolving it from the Koin scope of the given component callbacks,
 * every time it is invoked.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class AccidentHostProvider(private val callbacks: ComponentCallbacks) : () -> AccidentHost {

    /**
     * The opt-in is required because getKoinScope is marked KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): AccidentHost {
        return callbacks.getKoinScope().get()
    }

}
