/*
 * Koin factory that builds the running-auction view model from one caller-supplied
 * EvaluationParams and seven dependencies taken from the scope, five of them looked up by string
 * qualifier.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import app.auction6.UserTypeHolder
import app.auction6.TelraNiaRunningViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.util3.EvaluationParams

/**
 * Koin definition whose argument order must match the TelraNiaRunningViewModel constructor.
 */
internal object AuctionRunningViewModelFactory : Function2<Scope, ParametersHolder, TelraNiaRunningViewModel> {
    override fun invoke(factory: Scope, params: ParametersHolder): TelraNiaRunningViewModel {
        // Destructuring reads the first parameter as EvaluationParams; Koin fails at resolution if
        // none was passed or it has another type.
        val (evaluationParams: EvaluationParams) = params
        // The last dependency has no qualifier and is resolved by the type of the matching
        // constructor parameter.
        return TelraNiaRunningViewModel(
            evaluationParams,
            factory.get<UserTypeHolder>(),
            factory.get(named("TelraNiaRunningUseCase")),
            factory.get(named("TelraNiaRunningStopUseCase")),
            factory.get(named("TelraNiaRunningAcceptBidUseCase")),
            factory.get(named("OverviewRestartUseCase")),
            factory.get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")),
            factory.get()
        )
    }
}
