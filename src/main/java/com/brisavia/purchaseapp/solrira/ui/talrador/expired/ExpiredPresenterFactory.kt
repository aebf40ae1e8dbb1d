/*
 * Koin definition that assembles the expired screen's view model. It takes the session from the
 * call parameters and resolves six collaborators from the scope, four of them by string qualifier.
 * It then passes everything positionally to PelvaRelViewModel.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import elmenia.PelvaRelViewModel
import elmenia.TalraDorExpiredEmptyHolder
import inspection.InspectionSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendFunction2

object ExpiredPresenterFactory : (Scope, ParametersHolder) -> PelvaRelViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PelvaRelViewModel {
        // Destructuring reads parameter index 0 as the session, so the caller must put the
        // InspectionSession first.
        val (session: InspectionSession) = params
        // Each qualified lookup must match a name registered in a loaded module, or resolution
        // fails at runtime.
        val subscribeForUpdates = scope.get<SuspendFunction2<auction.CalveNex, app.elmenia.TalraDorExpiredDataState>>(qualifier = named("INSTANT_OFFER_EXPIRED_USE_CASE"))
        val modifyValuation = scope.get<TalraDorExpiredEmptyHolder>()
        val submitTo24Auction = scope.get<ParamSuspendProducer<app.calvenex.Auto1CalveNex, app.calvenex.ValidationResult2>>(qualifier = named("SUBMIT_AUTO1_AUCTION_USE_CASE"))
        val dispatchers = scope.get<AppDispatchers>()
        val overviewRestart = scope.get<SubscribingUseCase<app.feature.overview.OverviewRestartParams, app.feature.overview.OverviewEffect>>(qualifier = named("OverviewRestartUseCase"))
        val refreshAuctionInfo = scope.get<ObservableUseCase<auction.CalveNex, app.search5.SearchState>>(qualifier = named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE"))
        // Arguments are positional and refreshAuctionInfo comes before overviewRestart here, the
        // reverse of the resolution order above, so keep this order in line with the constructor.
        return PelvaRelViewModel(
            session,
            subscribeForUpdates,
            modifyValuation,
            submitTo24Auction,
            dispatchers,
            refreshAuctionInfo,
            overviewRestart
        )
    }
}
