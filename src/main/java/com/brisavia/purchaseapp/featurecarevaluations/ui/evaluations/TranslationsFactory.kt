/*
 * Creates a SnackbarPresenter around the TranslationsWrapper resolved from the Koin scope. The
 * parameters holder is not read.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.inspection.search.SnackbarPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import lanvilia.TranslationsWrapper

object TranslationsFactory : (Scope2, ParametersHolder) -> SnackbarPresenter {
    override fun invoke(scope: Scope2, params: ParametersHolder) = SnackbarPresenter(
        scope.get(TranslationsWrapper::class))
}
