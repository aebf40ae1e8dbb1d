/*
 * Returns a new PhotoStateHolder on each resolution, independent of the scope and parameters
 * passed in.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.evnetia.PhotoStateHolder

internal object SlotModelDefinition : (Scope, ParametersHolder) -> PhotoStateHolder {

    override fun invoke(scope: Scope, params: ParametersHolder): PhotoStateHolder {
        return PhotoStateHolder()
    }
}
