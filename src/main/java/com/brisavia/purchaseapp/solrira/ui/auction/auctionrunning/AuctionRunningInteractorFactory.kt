/*
 * Builds an AuctionRunningInteractor from four dependencies looked up in the Koin scope it is
 * called with: the running-auction presenter, the price formatter, the user role checker and the
 * translations wrapper.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import org.koin.core.parameter.ParametersHolder
import auction3.AuctionPriceFormatter
import bid2.AuctionRunningInteractor
import bid2.AuctionRunningPresenter
import org.koin.core.scope.Scope as Scope2
import koinscope.get
import lanvilia.TranslationsWrapper
import app.user.UserRoleChecker

object AuctionRunningInteractorFactory : (Scope2, ParametersHolder) -> AuctionRunningInteractor {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): AuctionRunningInteractor {
        val instance0: Any? = scope.get(null, AuctionRunningPresenter::class, null)
        val instance1: Any? = scope.get(null, AuctionPriceFormatter::class, null)
        val instance2: Any? = scope.get(null, UserRoleChecker::class, null)
        val instance3: Any? = scope.get(null, TranslationsWrapper::class, null)
        // Each cast throws if the scope hands back an object of another type, and the arguments
        // follow the constructor's order: presenter, formatter, role checker, translations.
        return AuctionRunningInteractor(
            (instance0 as AuctionRunningPresenter),
            (instance1 as AuctionPriceFormatter),
            (instance2 as UserRoleChecker),
            (instance3 as TranslationsWrapper)
        )
    }
}
