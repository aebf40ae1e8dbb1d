/*
 * Koin definition function that builds a new CameraArgumentsMapper on every call, reading nothing
 * from the scope or the definition parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridCameraMapper : (Scope, ParametersHolder) -> CameraArgumentsMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): CameraArgumentsMapper {
        return CameraArgumentsMapper()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridCameraMapper()
    }
}
