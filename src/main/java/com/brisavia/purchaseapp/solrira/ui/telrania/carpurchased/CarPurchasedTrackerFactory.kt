/*
 * Koin definition that puts whatever the scope resolves as the constructor argument into a new
 * UserTypeHolder, ignoring the parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.purchased.UserTypeHolder

object CarPurchasedTrackerFactory : (Scope, ParametersHolder) -> UserTypeHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): UserTypeHolder {
        return UserTypeHolder(
            scope.get()
        )
    }
}
