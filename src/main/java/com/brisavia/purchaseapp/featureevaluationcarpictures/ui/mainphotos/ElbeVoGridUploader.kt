package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.GridItemPlaceholderMapper
import parameter.ParametersHolder
import scope.Scope2

/**
 * Provides a new placeholder mapper; it needs nothing from the scope or parameters.
 */
class ElbeVoGridUploader : (Scope2, ParametersHolder) -> GridItemPlaceholderMapper {

    override fun invoke(scope: Scope2, params: ParametersHolder): GridItemPlaceholderMapper {
        return GridItemPlaceholderMapper()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridUploader()
    }
}
