package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import params.ParametersHolder
import scoping.Scope

/**
 * Creates a fresh, stateless mapper per call.
 */
object DamagesMapperFactory : (Scope, ParametersHolder) -> DamagesStateMapper {
  override fun invoke(scope: Scope, params: ParametersHolder): DamagesStateMapper =
    DamagesStateMapper()
}
