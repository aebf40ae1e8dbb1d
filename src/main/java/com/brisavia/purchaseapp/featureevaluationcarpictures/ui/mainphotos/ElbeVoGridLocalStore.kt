package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import parameter.ParametersHolder
import scope.Scope2

/**
 * Provides a new preview argument mapper on each call.
 */
class ElbeVoGridLocalStore : (Scope2, ParametersHolder) -> PreviewArgumentsMapper {

    override fun invoke(scope: Scope2, params: ParametersHolder): PreviewArgumentsMapper {
        return PreviewArgumentsMapper()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridLocalStore()
    }
}
