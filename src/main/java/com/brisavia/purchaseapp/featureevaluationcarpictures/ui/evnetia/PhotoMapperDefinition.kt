/*
 * Supplies a fresh DataManager on every call, taking nothing from the scope or the parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import evnetia.DataManager

internal object PhotoMapperDefinition : (Scope, ParametersHolder) -> DataManager {

    override fun invoke(scope: Scope, params: ParametersHolder): DataManager {
        return DataManager()
    }

}
