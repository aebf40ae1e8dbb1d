package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.result.TranslationsHolder
import parameter.ParametersHolder
import scope.Scope2
import lanvilia.TranslationsWrapper

/**
 * Wraps the scope's translations wrapper in a holder.
 */
class ElbeVoGridItemFactory : (Scope2, ParametersHolder) -> TranslationsHolder {

    override fun invoke(scope: Scope2, params: ParametersHolder): TranslationsHolder {
        val translationsWrapper: TranslationsWrapper = scope.get(null, TranslationsWrapper::class, null)
        return TranslationsHolder(translationsWrapper)
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridItemFactory()
    }
}
