/*
 * Koin definition for TalraDorMelteLioViewModel. It takes the first call parameter as
 * EvaluationParams, resolves the named load use case and an unqualified UserRoleChecker from the
 * scope, and passes all three positionally to the constructor.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import app.talrador.state.TalraDorMelteLioViewModel
import app.util3.EvaluationParams
import app.solrira.state.TalraDorMelteLioDataState
import auction.CalveNex
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.usecase.SuspendFunction2
import app.user.UserRoleChecker

object MelteLioPresenterFactory : (Scope, ParametersHolder) -> TalraDorMelteLioViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): TalraDorMelteLioViewModel {
        // Destructuring reads parameter index 0, so a value of another type fails the cast during
        // resolution.
        val (session: EvaluationParams) = params
        // Qualifier must match the name registered in TalraDorUseCaseModule, or resolution
        // fails at runtime.
        val loadUseCase = scope.get<SuspendFunction2<CalveNex, TalraDorMelteLioDataState>>(qualifier = named("INSTANT_OFFER_CAR_SOLD_USE_CASE"))
        val userRoleChecker = scope.get<UserRoleChecker>()
        return TalraDorMelteLioViewModel(session, loadUseCase, userRoleChecker)
    }
}
