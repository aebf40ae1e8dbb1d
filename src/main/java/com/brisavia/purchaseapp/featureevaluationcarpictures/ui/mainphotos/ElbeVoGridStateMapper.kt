/*
 * Koin definition function that returns a new ElbeVoDataManager on every call;
 * ElbeVoGridItemMapper resolves this type when it builds its adapter.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.ElbeVoDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridStateMapper : (Scope, ParametersHolder) -> ElbeVoDataManager {

    override fun invoke(scope: Scope, params: ParametersHolder): ElbeVoDataManager {
        return ElbeVoDataManager()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridStateMapper()
    }
}
