/*
 * Ignores its scope and parameters and returns a fresh RejectedOfferTracker. It is registered as a
 * singleton, so the container keeps the first one.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import talrador.rejected.RejectedOfferTracker

class RejectedRepositoryFactory : (Scope, ParametersHolder) -> RejectedOfferTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RejectedOfferTracker()

    companion object {
        val instance = RejectedRepositoryFactory()
    }
}
