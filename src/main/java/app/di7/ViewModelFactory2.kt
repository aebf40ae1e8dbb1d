/*
 * Koin definition for PiGivenViewModel that takes the EvaluationParams at index 0 and resolves six
 * collaborators from the requesting scope. It fetches EditPiAnalyticsHolder with the same params,
 * rewrapped by ScopeLazyProviderB.
 */
package app.di7

import app.evaluation2.EvaluateUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.EvaluationActionsUseCase
import app.overview.OverviewEventHolder
import app.report.price.PriceFormatHelper
import app.trade.ui.EditPiAnalyticsHolder
import app.trade.ui.PiGivenViewModel
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ViewModelFactory2 : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        // Only index 0 is read, and any later parameters are ignored.
        val params = parameters.get<EvaluationParams>(0)
        // ScopeLazyProviderB puts params at index 0, which is the slot ProfileFactory reads when
        // it builds an EditPiAnalyticsHolder.
        return PiGivenViewModel(
        evaluationParams = params,
        overviewNavigator = scope.get(OverviewEventHolder::class),
        actionsUseCase = scope.get(EvaluationActionsUseCase::class),
        priceUseCase = scope.get(EvaluateUseCase::class),
        convertPiUseCase = scope.get(RetryOfferSubmitUseCase::class),
        editPiUseCase = scope.get(ResubmitOfferUseCase::class),
        priceDataMapper = scope.get(PriceFormatHelper::class),
        analytics = scope.get(EditPiAnalyticsHolder::class, null, ScopeLazyProviderB(params)),
    )
    }
}
