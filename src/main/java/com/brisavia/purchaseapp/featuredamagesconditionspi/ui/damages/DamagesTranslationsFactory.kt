/*
 * Builds a TranslationsHolder around the TranslationsWrapper resolved from the given scope; each
 * call makes a new holder and ignores the parameters.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import app.damages.TranslationsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import lanvilia.TranslationsWrapper

object DamagesTranslationsFactory : (Scope, ParametersHolder) -> TranslationsHolder {
  override fun invoke(scope: Scope, params: ParametersHolder): TranslationsHolder =
    TranslationsHolder(scope.get(TranslationsWrapper::class))
}
