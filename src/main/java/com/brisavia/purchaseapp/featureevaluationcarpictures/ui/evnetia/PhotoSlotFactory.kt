/*
 * Creates an InspectionTracker from a scope-resolved dependency and a string key.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.evnetia.InspectionTracker

internal object PhotoSlotFactory : (Scope, ParametersHolder) -> InspectionTracker {

    override fun invoke(scope: Scope, params: ParametersHolder): InspectionTracker {
        // The first parameter must be an Int; for example, index 3 becomes the key "3".
        val (index: Int) = params
        return InspectionTracker(scope.get(), index.toString())
    }
}
