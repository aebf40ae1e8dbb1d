/*
 * Koin factory that creates a new TalneTecViewStateMapper on every call, without reading the scope
 * or the parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewStateMapperFactory : ((Scope, ParametersHolder) -> TalneTecViewStateMapper) {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = TalneTecViewStateMapper()
}
