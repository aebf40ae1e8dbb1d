/*
 * Resolves an InspectionContext from the component's Koin scope on every call. It passes the
 * stored parameter definition, so the Koin definition receives those parameters.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import android.content.ComponentCallbacks
import inspection7.InspectionContext
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class ScopedStoreProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifierProvider: ParametersDefinition
) : () -> InspectionContext {

    /**
     * The opt-in covers the call to getKoinScope, which is marked KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): InspectionContext {
        return callbacks.getKoinScope().get(parameters = qualifierProvider)
    }
}
