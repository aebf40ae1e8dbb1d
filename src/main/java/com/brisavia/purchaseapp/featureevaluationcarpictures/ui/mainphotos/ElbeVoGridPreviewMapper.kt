/*
 * Koin definition function that builds a SuccessStateMapper around the GridItemPlaceholderMapper
 * resolved from the scope; ElbeVoGridDataSource requests its view state mapper under the
 * SuccessStateMapper type qualifier.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.GridItemPlaceholderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridPreviewMapper : (Scope, ParametersHolder) -> SuccessStateMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): SuccessStateMapper {
        val placeholderMapper: GridItemPlaceholderMapper = scope.get(GridItemPlaceholderMapper::class)
        return SuccessStateMapper(placeholderMapper)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridPreviewMapper()
    }
}
