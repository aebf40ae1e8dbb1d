/*
 * DI factory that builds a TranslationsHolder from the TranslationsWrapper found in the scope. It
 * ignores the parameters, and its shared instance is what a module registration can reference.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.jalraria.ui.TranslationsHolder
import parameters.ParametersHolder
import scope.Scope2
import koinscope.get
import lanvilia.TranslationsWrapper

class TranslationsMapperFactory : (Scope2, ParametersHolder) -> TranslationsHolder {
    override fun invoke(scope: Scope2, parametersHolder: ParametersHolder) = TranslationsHolder(
        translationsWrapper = scope.get(null, TranslationsWrapper::class, null) as TranslationsWrapper
    )

    companion object {
        val instance = TranslationsMapperFactory()
    }
}
