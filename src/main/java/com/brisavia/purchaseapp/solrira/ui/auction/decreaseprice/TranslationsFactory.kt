/*
 * Creates a DecreasePriceHelper from the scope's TranslationsWrapper, which is looked up without a
 * qualifier. The passed parameters are not used.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import parameters.ParametersHolder
import app.decreaseprice2.DecreasePriceHelper
import scope.Scope2
import lanvilia.TranslationsWrapper
import koinscope.get

object TranslationsFactory : Function2<Scope2, ParametersHolder, DecreasePriceHelper> {
    override fun invoke(scope: Scope2, params: ParametersHolder): DecreasePriceHelper {
        val translations = scope.get<TranslationsWrapper>(null, TranslationsWrapper::class, null)
        // Each call builds a new helper.
        return DecreasePriceHelper(translations)
    }
}
