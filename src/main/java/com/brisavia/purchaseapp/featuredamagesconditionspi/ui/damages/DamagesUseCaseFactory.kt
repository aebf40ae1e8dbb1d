/*
 * Returns a new TagListFactory on each call; the scope and parameters passed in play no part.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import app.damages.TagListFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesUseCaseFactory : (Scope, ParametersHolder) -> TagListFactory {
  override fun invoke(scope: Scope, params: ParametersHolder): TagListFactory = TagListFactory()
}
