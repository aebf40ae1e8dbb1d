/*
 * Koin definition function that creates an EditPiViewModel for one evaluation, taking
 * EvaluationParams from the caller and resolving the event holder, use cases and analytics tracker
 * from the scope.
 */
package app.di7

import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.graphql.ParameterListFactory
import app.overview.OverviewEventHolder
import app.overview2.EditPiViewModel
import app.overview2.PiAnalyticsTracker
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DetailViewModelFactory2 : Function2<Scope, ParametersHolder, EditPiViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): EditPiViewModel {
        // Destructuring reads the first passed parameter as EvaluationParams, so callers must
        // supply it when they request an EditPiViewModel.
        val (evaluationParams: EvaluationParams) = params

        // The analytics tracker is resolved with the same evaluationParams passed on through
        // ParameterListFactory.of, so ViewModelFactory can read them in turn.
        return EditPiViewModel(
            evaluationParams,
            scope.get<OverviewEventHolder>(),
            scope.get<EvaluationActionsUseCase>(),
            scope.get<RetryOfferSubmitUseCase>(),
            scope.get<ResubmitOfferUseCase>(),
            analytics = scope.get<PiAnalyticsTracker> { ParameterListFactory.of(evaluationParams) },
        )
    }
}
