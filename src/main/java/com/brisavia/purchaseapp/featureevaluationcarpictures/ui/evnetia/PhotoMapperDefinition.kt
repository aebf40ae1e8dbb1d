package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import dependencyparams.ParametersHolder
import dependencyscope.Scope
import evnetia.DataManager

internal object PhotoMapperDefinition : (Scope, ParametersHolder) -> DataManager {

    /**
     * Ignores scope and parameters; every invocation builds a new DataManager.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DataManager {
        return DataManager()
    }

}
