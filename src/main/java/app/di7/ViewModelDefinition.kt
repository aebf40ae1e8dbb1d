/*
 * Koin definition function that creates an EvaluationViewModel for one evaluation. FactoryModules
 * registers it as a factory.
 */
package app.di7

import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.overview.OverviewEventHolder
import app.overview3.EvaluationViewModel
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinition : Function2<Scope, ParametersHolder, EvaluationViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): EvaluationViewModel {
        // Callers must pass EvaluationParams as the first parameter. Unlike
        // DetailViewModelFactory2, it needs no analytics tracker or resubmit use case, so nothing
        // is forwarded to nested lookups.
        val (evaluationParams: EvaluationParams) = params

        return EvaluationViewModel(
            evaluationParams,
            scope.get<OverviewEventHolder>(),
            scope.get<EvaluationActionsUseCase>(),
            scope.get<RetryOfferSubmitUseCase>(),
        )
    }
}
