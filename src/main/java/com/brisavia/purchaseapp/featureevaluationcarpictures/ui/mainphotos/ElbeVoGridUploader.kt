/*
 * Koin definition function that returns a new GridItemPlaceholderMapper on each call;
 * ElbeVoGridPreviewMapper resolves this type to build its SuccessStateMapper.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.GridItemPlaceholderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridUploader : (Scope, ParametersHolder) -> GridItemPlaceholderMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): GridItemPlaceholderMapper {
        return GridItemPlaceholderMapper()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridUploader()
    }
}
