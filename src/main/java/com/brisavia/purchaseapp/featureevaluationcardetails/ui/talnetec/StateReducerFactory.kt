package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a fresh TalneTecStateReducer per resolution; no parameters are read.
 */
object StateReducerFactory : ((Scope, ParametersHolder) -> TalneTecStateReducer) {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = TalneTecStateReducer()
}
