/*
 * Koin factory that returns a new NavigationConstants on every call, ignoring both the scope and
 * any parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import talnetec.ui.NavigationConstants

object InteractorFactory : ((Scope, ParametersHolder) -> NavigationConstants) {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = NavigationConstants()
}
