/*
 * Koin definition function that returns a new MainPhotosHolder on every call; neither the scope
 * nor the definition parameters are used.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridNavigator : (Scope, ParametersHolder) -> MainPhotosHolder {

    override fun invoke(scope: Scope, params: ParametersHolder): MainPhotosHolder {
        return MainPhotosHolder()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridNavigator()
    }
}
