/*
 * Koin definition that ignores scope and parameters and creates an empty holder; registered as a
 * single, so view models share one instance.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import elmenia.TalraDorExpiredEmptyHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExpiredRepositoryFactory : (Scope, ParametersHolder) -> TalraDorExpiredEmptyHolder {
    override fun invoke(scope: Scope, params: ParametersHolder) = TalraDorExpiredEmptyHolder()
}
