/*
 * Creates a new NoOpHolder for every resolution, disregarding the scope and parameters passed in.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import app.damages.NoOpHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesStateFactory : (Scope, ParametersHolder) -> NoOpHolder {
  override fun invoke(scope: Scope, params: ParametersHolder): NoOpHolder = NoOpHolder()
}
