/*
 * Builds a new DamagesStateMapper on every call, ignoring the scope and parameters it is given.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesMapperFactory : (Scope, ParametersHolder) -> DamagesStateMapper {
  override fun invoke(scope: Scope, params: ParametersHolder): DamagesStateMapper =
    DamagesStateMapper()
}
