package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.ElbeVoAdapter
import app.camera.result.ElbeVoDataManager
import parameter.ParametersHolder
import scope.Scope2

/**
 * Builds the adapter around a data manager resolved from the scope.
 */
class ElbeVoGridItemMapper : (Scope2, ParametersHolder) -> ElbeVoAdapter {

    override fun invoke(scope: Scope2, params: ParametersHolder): ElbeVoAdapter {
        // Whether this is shared with other users depends on how the data manager is registered in
        // the scope.
        val dataManager: ElbeVoDataManager = scope.get(null, ElbeVoDataManager::class, null)
        return ElbeVoAdapter(dataManager)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridItemMapper()
    }
}
