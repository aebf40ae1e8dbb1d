/*
 * Koin factory that builds a TalneTecTypeAdapter, taking its header flag from the first injection
 * parameter and its data manager, a NavigationConstants, from the resolving scope.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import app.talnetec.TalneTecTypeAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import talnetec.ui.NavigationConstants

object FlagPresenterFactory : ((Scope, ParametersHolder) -> TalneTecTypeAdapter) {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TalneTecTypeAdapter {
    // The caller must pass this Boolean as the first parameter.
    val hasHeaderItem = parameters.component1<Boolean>()
    return TalneTecTypeAdapter(
      talneTecDataManager = scope.get<NavigationConstants>(),
      hasHeaderItem = hasHeaderItem
    )
  }
}
