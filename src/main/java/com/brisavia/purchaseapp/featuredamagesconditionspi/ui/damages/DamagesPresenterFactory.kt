/*
 * Builds a DamageItemsAdapter from a TranslationsHolder and a DamageDataManager, both resolved
 * from the given scope without a qualifier, ignoring the parameters.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import app.damages.TranslationsHolder
import params.ParametersHolder
import scoping.Scope
import ui.DamageDataManager
import ui.DamageItemsAdapter

object DamagesPresenterFactory : (Scope, ParametersHolder) -> DamageItemsAdapter {
  override fun invoke(scope: Scope, params: ParametersHolder): DamageItemsAdapter =
    DamageItemsAdapter(
      scope.get(null, TranslationsHolder::class, null),
      scope.get(null, DamageDataManager::class, null),
    )
}
