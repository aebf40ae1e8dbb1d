/*
 * Creates a fresh DamageDataManager on each call; neither the scope nor the parameters affect the
 * result.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.DamageDataManager

object DamagesRepositoryFactory : (Scope, ParametersHolder) -> DamageDataManager {
  override fun invoke(scope: Scope, params: ParametersHolder): DamageDataManager =
    DamageDataManager()
}
