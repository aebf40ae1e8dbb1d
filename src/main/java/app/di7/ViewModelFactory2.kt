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
import di.core.ParametersHolder
import di.core.Scope2
import di.params.DependencyParamResolver

/**
 * Builds PiGivenViewModel; parameter index 0 must be EvaluationParams or the cast fails.
 */
object ViewModelFactory2 : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        val params = DependencyParamResolver.resolve(scope, "\$this\$viewModel", parameters, "<name for destructuring parameter 0>", EvaluationParams::class.java, 0) as EvaluationParams
        return PiGivenViewModel(
        evaluationPram = params,
        eventHolder = scope.get(null, OverviewEventHolder::class, null),
        evaluationActionsUseCase = scope.get(null, EvaluationActionsUseCase::class, null),
        evaluateUseCase = scope.get(null, EvaluateUseCase::class, null),
        retryOfferSubmitUseCase = scope.get(null, RetryOfferSubmitUseCase::class, null),
        resubmitOfferUseCase = scope.get(null, ResubmitOfferUseCase::class, null),
        formatHelper = scope.get(null, PriceFormatHelper::class, null),
        analyticsTracker = scope.get(ScopeLazyProviderB(params), EditPiAnalyticsHolder::class, null),
    )
    }
}
