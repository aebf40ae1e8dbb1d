package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.GridItemPlaceholderMapper
import parameter.ParametersHolder
import scope.Scope2

/**
 * Provides the success state mapper, wrapping a grid placeholder mapper from the scope.
 */
class ElbeVoGridPreviewMapper : (Scope2, ParametersHolder) -> SuccessStateMapper {

    override fun invoke(scope: Scope2, params: ParametersHolder): SuccessStateMapper {
        val placeholderMapper: GridItemPlaceholderMapper = scope.get(null, GridItemPlaceholderMapper::class, null)
        return SuccessStateMapper(placeholderMapper)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridPreviewMapper()
    }
}
