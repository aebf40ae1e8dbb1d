package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import parameter.ParametersHolder
import scope.Scope2

/**
 * Provides a new camera argument mapper on each call; no dependencies.
 */
class ElbeVoGridCameraMapper : (Scope2, ParametersHolder) -> CameraArgumentsMapper {

    override fun invoke(scope: Scope2, params: ParametersHolder): CameraArgumentsMapper {
        return CameraArgumentsMapper()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridCameraMapper()
    }
}
