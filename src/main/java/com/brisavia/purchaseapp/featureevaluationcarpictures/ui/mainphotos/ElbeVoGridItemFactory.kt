/*
 * Koin definition function that wraps the scope's TranslationsWrapper in a new TranslationsHolder
 * on each call; the definition parameters are never read.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.TranslationsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import lanvilia.TranslationsWrapper

class ElbeVoGridItemFactory : (Scope, ParametersHolder) -> TranslationsHolder {

    override fun invoke(scope: Scope, params: ParametersHolder): TranslationsHolder {
        val translationsWrapper: TranslationsWrapper = scope.get(TranslationsWrapper::class)
        return TranslationsHolder(translationsWrapper)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridItemFactory()
    }
}
