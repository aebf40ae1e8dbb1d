/*
 * Koin definition function that builds ElbeVoGridViewModel from the CameraArgumentsMapper and
 * PreviewArgumentsMapper in the scope, which ElbeVoGridCameraMapper and ElbeVoGridLocalStore
 * create fresh; the definition parameters are unused.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridViewModelFactory : (Scope, ParametersHolder) -> ElbeVoGridViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ElbeVoGridViewModel {
        val cameraArgumentsMapper: CameraArgumentsMapper = scope.get(CameraArgumentsMapper::class)
        val previewArgumentsMapper: PreviewArgumentsMapper = scope.get(PreviewArgumentsMapper::class)
        return ElbeVoGridViewModel(cameraArgumentsMapper, previewArgumentsMapper)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridViewModelFactory()
    }
}
