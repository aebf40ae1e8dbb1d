/*
 * Koin definition function that returns a new PreviewArgumentsMapper on every call, using neither
 * the scope nor the parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridLocalStore : (Scope, ParametersHolder) -> PreviewArgumentsMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): PreviewArgumentsMapper {
        return PreviewArgumentsMapper()
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridLocalStore()
    }
}
