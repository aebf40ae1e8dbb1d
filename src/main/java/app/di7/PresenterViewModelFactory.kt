package app.di7

import app.billing.ui.GalvaLioViewModel
import app.billing.ui.PriceAnalyticsTracker
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.TransportInfoUseCase
import app.evaluation2.SubmissionSyncUseCase
import app.evaluation2.SubmitOfferUseCase
import app.evaluation2.RejectReasonCheckUseCase
import app.overview.OverviewEventHolder
import app.report.price.PriceFormatHelper
import app.util3.EvaluationParams
import di.core.ParametersHolder
import di.core.Scope2
import di.params.DependencyParamResolver

/**
 * Builds GalvaLioViewModel from the first passed parameter plus scope lookups.
 */
object PresenterViewModelFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        // Reads parameter index 0 as EvaluationParams; the cast fails with ClassCastException if a
        // caller passes another type first.
        val params = DependencyParamResolver.resolve(scope, "\$this\$viewModel", parameters, "<name for destructuring parameter 0>", EvaluationParams::class.java, 0) as EvaluationParams
        return GalvaLioViewModel(
        param = params,
        eventHolder = scope.get(null, OverviewEventHolder::class, null),
        evaluationActionsUseCase = scope.get(null, EvaluationActionsUseCase::class, null),
        transportInfoUseCase = scope.get(null, TransportInfoUseCase::class, null),
        submissionSyncUseCase = scope.get(null, SubmissionSyncUseCase::class, null),
        submitOfferUseCase = scope.get(null, SubmitOfferUseCase::class, null),
        rejectReasonCheckUseCase = scope.get(null, RejectReasonCheckUseCase::class, null),
        formatHelper = scope.get(null, PriceFormatHelper::class, null),
        analyticsTracker = scope.get(PriceTrackerParametersProvider(params), PriceAnalyticsTracker::class, null),
    )
    }
}
