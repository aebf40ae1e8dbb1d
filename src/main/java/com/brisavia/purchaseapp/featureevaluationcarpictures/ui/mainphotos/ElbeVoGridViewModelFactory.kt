package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import parameter.ParametersHolder
import scope.Scope2

/**
 * Creates the reducer with its camera and preview argument mappers taken from the scope.
 */
class ElbeVoGridViewModelFactory : (Scope2, ParametersHolder) -> ElbeVoGridViewModel {

    override fun invoke(scope: Scope2, params: ParametersHolder): ElbeVoGridViewModel {
        val cameraArgumentsMapper: CameraArgumentsMapper = scope.get(null, CameraArgumentsMapper::class, null)
        val previewArgumentsMapper: PreviewArgumentsMapper = scope.get(null, PreviewArgumentsMapper::class, null)
        // Argument order matters: camera mapper first, preview mapper second.
        return ElbeVoGridViewModel(cameraArgumentsMapper, previewArgumentsMapper)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridViewModelFactory()
    }
}
