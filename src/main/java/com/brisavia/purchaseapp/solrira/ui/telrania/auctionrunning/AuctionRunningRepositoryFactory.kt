/*
 * Koin factory that wraps the scope's UserRoleChecker in a new UserTypeHolder on each call; the
 * parameters are unused.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import app.auction6.UserTypeHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.UserRoleChecker

object AuctionRunningRepositoryFactory : Function2<Scope, ParametersHolder, UserTypeHolder> {
    override fun invoke(factory: Scope, params: ParametersHolder): UserTypeHolder =
        UserTypeHolder(factory.get<UserRoleChecker>())
}
