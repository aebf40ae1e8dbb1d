package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.ElbeVoDataManager
import parameter.ParametersHolder
import scope.Scope2

/**
 * Provides a new data manager; no scope lookups, so each call returns a separate instance.
 */
class ElbeVoGridStateMapper : (Scope2, ParametersHolder) -> ElbeVoDataManager {

    override fun invoke(scope: Scope2, params: ParametersHolder): ElbeVoDataManager {
        return ElbeVoDataManager()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridStateMapper()
    }
}
