/*
 * Koin definition function that resolves ElbeVoDataManager from the scope and hands it to a new
 * ElbeVoAdapter on each call; the definition parameters are ignored.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.ElbeVoAdapter
import app.camera.result.ElbeVoDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridItemMapper : (Scope, ParametersHolder) -> ElbeVoAdapter {

    override fun invoke(scope: Scope, params: ParametersHolder): ElbeVoAdapter {
        val dataManager: ElbeVoDataManager = scope.get(ElbeVoDataManager::class)
        return ElbeVoAdapter(dataManager)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridItemMapper()
    }
}
