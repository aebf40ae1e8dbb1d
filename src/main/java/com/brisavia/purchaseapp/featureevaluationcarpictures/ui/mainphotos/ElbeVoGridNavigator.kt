package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import parameter.ParametersHolder
import scope.Scope2

/**
 * Provides a new holder with no dependencies.
 */
class ElbeVoGridNavigator : (Scope2, ParametersHolder) -> MainPhotosHolder {

    override fun invoke(scope: Scope2, params: ParametersHolder): MainPhotosHolder {
        return MainPhotosHolder()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridNavigator()
    }
}
