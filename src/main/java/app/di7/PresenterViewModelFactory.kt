/*
 * Koin definition for GalvaLioViewModel that pulls seven collaborators from the requesting scope.
 * It then resolves the analytics tracker with the caller's EvaluationParams, so the tracker and
 * the view model work on the same evaluation.
 */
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

/**
 * Builds GalvaLioViewModel from the first passed parameter plus scope lookups.
 */
internal object PresenterViewModelFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        // The caller must pass EvaluationParams at index 0. Koin throws if that slot is missing or
        // holds another type, and any further parameters are ignored.
        val params = parameters.get<EvaluationParams>(0)
        // ScopeLazyProviderC rewraps params with parametersOf, so PriceAnalyticsTracker's own
        // definition receives them at index 0.
        return GalvaLioViewModel(
        evaluationParams = params,
        overviewNavigator = scope.get(OverviewEventHolder::class),
        actionsUseCase = scope.get(EvaluationActionsUseCase::class),
        priceUseCase = scope.get(TransportInfoUseCase::class),
        updateInspectionUseCase = scope.get(SubmissionSyncUseCase::class),
        acceptGalvaLioUseCase = scope.get(SubmitOfferUseCase::class),
        verifyRejectActionUseCase = scope.get(RejectReasonCheckUseCase::class),
        priceDataMapper = scope.get(PriceFormatHelper::class),
        analytics = scope.get(PriceAnalyticsTracker::class, null, ScopeLazyProviderC(params)),
    )
    }
}
