/*
 * Koin factory that builds ElectricCarViewModel for the evaluation parameters passed at
 * resolution, pulling its use cases, state, constants, result sender, tracker and saved state from
 * the same scope. Named qualifiers choose the bindings for the loading, saving, validation and
 * result-sending types. Two dependencies get their own parameters: the evaluation state receives
 * the full parameters, and the tracker receives only the inspection id.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import androidx.lifecycle.SavedStateHandle
import app.domain.ExecutorTask
import app.electriccar.ui.ElectricCarConstants
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import usecase.LoadUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import app.vin.VinAnalyticsTracker
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarSaveParams
import overview.navigation.OverviewItemNavParams

internal object ElectricCarViewModelFactory : (Scope, ParametersHolder) -> ElectricCarViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ElectricCarViewModel {
        // Must be the first parameter; it is handed to the view model directly and reused to set
        // the parameters of two lookups below.
        val evaluationParams = params.component1<EvaluationParams>()
        // Arguments are positional, so their order must match the constructor.
        return ElectricCarViewModel(
            evaluationParams,
            scope.get<LoadUseCase>(
                qualifier = named(
                    "ElectricCarUseCase"
                )
            ),
            scope.get<ElectricCarEvaluationState>(parameters = ElectricCarEvaluationParamsLambda(evaluationParams)),
            scope.get<UseCase<ElectricCarSaveParams>>(
                qualifier = named(
                    "ElectricCarSaverUseCase"
                )
            ),
            scope.get<ParamSuspendProducer<List<ElectricCarItem>, List<ElectricCarItem>>>(
                qualifier = named(
                    "ElectricCarValidationUseCase"
                )
            ),
            scope.get<ElectricCarConstants>(),
            scope.get<ExecutorTask<OverviewItemNavParams>>(
                qualifier = named(
                    "OverviewItemSendResult"
                )
            ),
            scope.get<VinAnalyticsTracker>(parameters = ElectricCarSecondaryParamsLambda(evaluationParams)),
            scope.get<SavedStateHandle>()
        )
    }
}
