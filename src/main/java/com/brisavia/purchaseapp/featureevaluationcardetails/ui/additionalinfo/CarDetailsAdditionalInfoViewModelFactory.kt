/*
 * Builds CarDetailsAdditionalInfoViewModel from a Koin scope and the parameters given at creation.
 * The first parameter must be an EvaluationParams. It becomes the view model's first argument and,
 * through EvaluationParamsLambda, the parameter source for the analytics tracker. Every other
 * dependency comes from the same scope, most of them under a string qualifier, so a missing
 * definition makes creation fail.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.core.qualifier.named
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.eligibility.SuspendingFlagChecker
import app.inspection5.AdditionalInfoSaveParams
import app.inspection5.CarDetailsAdditionalInfoParams
import app.util3.EvaluationParams
import app.vin.VinAnalyticsTracker
import app.base.StateMapper
import cardetails.navigation.CarDetailsNavParams
import cardetails.state.CarDetailsAdditionalInfoDateState as AdditionalInfoDateState
import cardetails.state.CarDetailsAdditionalInfoValidationState as AdditionalInfoValidationState
import g70.DependencyParamResolver
import overview.navigation.OverviewItemNavParams
import org.koin.core.parameter.ParametersHolder
import inspection.key.c_2
import org.koin.core.scope.Scope

object CarDetailsAdditionalInfoViewModelFactory :
    (Scope, ParametersHolder) -> CarDetailsAdditionalInfoViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CarDetailsAdditionalInfoViewModel {
        // Only position 0 of the holder is read, and the result is cast to EvaluationParams.
        val parameters2 = DependencyParamResolver.requireParameter(
            scope,
            "\$this\$viewModel",
            parameters,
            "<name for destructuring parameter 0>",
            EvaluationParams::class.java,
            0
        ) as EvaluationParams
        // Lookups by class lose the generic arguments, so each result is cast to the typed use
        // case the constructor expects. These casts are unchecked, so wrong type arguments surface
        // only when the use case runs. The tracker receives the inspection id of the same
        // EvaluationParams, supplied lazily.
        return CarDetailsAdditionalInfoViewModel(
            parameters2,
            useCase = scope.get(ObservableUseCase::class, named("CarDetailsAdditionalInfoUseCase")) as ObservableUseCase<CarDetailsAdditionalInfoParams, AdditionalInfoDateState>,
            localSaveUseCase = scope.get(ExecutorTask::class, named("CarDetailsSaveAdditionalInfoUseCase")) as ExecutorTask<AdditionalInfoSaveParams>,
            confirmUseCase = scope.get(ExecutorTask::class, named("CarDetailsConfirmAdditionalInfoUseCase")) as ExecutorTask<AdditionalInfoSaveParams>,
            localNavigatorUseCase = scope.get(ExecutorTask::class, named("CarDetailsHostNavUseCase")) as ExecutorTask<CarDetailsNavParams>,
            globalNavigatorUseCase = scope.get(ExecutorTask::class, named("OverviewItemSendResult")) as ExecutorTask<OverviewItemNavParams>,
            stateMapper = scope.get(StateMapper::class, c_2(AdditionalInfoStateMapper::class)) as StateMapper<AdditionalInfoDateState, AdditionalInfoViewState>,
            stateReducer = scope.get(AdditionalInfoActionHandler::class),
            validatorUseCase = scope.get(ObservableUseCase::class, named("NAME_VALIDATE_DATA_ADDITIONAL_INFO_USECASE")) as ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>,
            validationStateMapper = scope.get(AdditionalInfoModule::class),
            electricCarHelper = scope.get(SuspendingFlagChecker::class),
            analyticsTracker = scope.get(
                VinAnalyticsTracker::class,
                null,
                EvaluationParamsLambda(parameters2)
            ) as VinAnalyticsTracker
        )
    }
}
