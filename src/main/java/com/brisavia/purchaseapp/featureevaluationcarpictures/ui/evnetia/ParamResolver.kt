/*
 * Resolves an InspectionTracker from the component's scope, handing Koin qualifierProvider as the
 * parameters source, which Koin calls during the lookup so each resolution can get fresh
 * parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import android.content.ComponentCallbacks
import componentscope.scope
import org.koin.core.parameter.ParametersHolder
import app.evnetia.InspectionTracker

internal class ParamResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifierProvider: () -> ParametersHolder
) : () -> InspectionTracker {

    override fun invoke(): InspectionTracker {
        return callbacks.scope().get(parameters = qualifierProvider)
    }
}
