package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.eligibility.SuspendingFlagChecker
import app.inspection5.AdditionalInfoSaveParams
import app.inspection5.CarDetailsAdditionalInfoParams
import app.util3.EvaluationParams
import app.vin.VinAnalyticsTracker
import app.base.StateMapper
import cardetails.navigation.CarDetailsNavParams
import cardetails.state.AdditionalInfoDateState
import cardetails.state.AdditionalInfoValidationState
import g70.DependencyParamResolver
import i3.QualifierFactory
import overview.navigation.OverviewItemNavParams
import vi0.a_2
import inspection.key.c_2
import yi0.b_2

/**
 * Koin view-model definition. Each dependency is picked out by its class plus a named qualifier,
 * so renaming a qualifier string breaks the lookup at runtime, not when compiling.
 */
object CarDetailsAdditionalInfoViewModelFactory :
    (b_2, a_2) -> CarDetailsAdditionalInfoViewModel {
    override fun invoke(
        scope: b_2,
        parameters: a_2
    ): CarDetailsAdditionalInfoViewModel {
        // Requires an EvaluationParams at index 0 of the definition parameters, so a caller that
        // does not pass one gets a failure here.
        val parameters2 = DependencyParamResolver.requireParameter(
            scope,
            "\$this\$viewModel",
            parameters,
            "<name for destructuring parameter 0>",
            EvaluationParams::class.java,
            0
        ) as EvaluationParams
        // The generic casts are unchecked. A module that binds the wrong type under one of these
        // names fails only when the object is used.
        return CarDetailsAdditionalInfoViewModel(
            parameters2,
            useCase = scope.a(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("CarDetailsAdditionalInfoUseCase")
            ) as ObservableUseCase<CarDetailsAdditionalInfoParams, AdditionalInfoDateState>,
            localSaveUseCase = scope.a(
                null,
                ExecutorTask::class,
                QualifierFactory.named("CarDetailsSaveAdditionalInfoUseCase")
            ) as ExecutorTask<AdditionalInfoSaveParams>,
            confirmUseCase = scope.a(
                null,
                ExecutorTask::class,
                QualifierFactory.named("CarDetailsConfirmAdditionalInfoUseCase")
            ) as ExecutorTask<AdditionalInfoSaveParams>,
            localNavigatorUseCase = scope.a(
                null,
                ExecutorTask::class,
                QualifierFactory.named("CarDetailsHostNavUseCase")
            ) as ExecutorTask<CarDetailsNavParams>,
            globalNavigatorUseCase = scope.a(
                null,
                ExecutorTask::class,
                QualifierFactory.named("OverviewItemSendResult")
            ) as ExecutorTask<OverviewItemNavParams>,
            stateMapper = scope.a(
                null,
                StateMapper::class,
                c_2(AdditionalInfoStateMapper::class)
            ) as StateMapper<AdditionalInfoDateState, AdditionalInfoViewState>,
            stateReducer = scope.a(
                null,
                AdditionalInfoActionHandler::class,
                null
            ) as AdditionalInfoActionHandler,
            validatorUseCase = scope.a(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("NAME_VALIDATE_DATA_ADDITIONAL_INFO_USECASE")
            ) as ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>,
            validationStateMapper = scope.a(
                null,
                AdditionalInfoModule::class,
                null
            ) as AdditionalInfoModule,
            electricCarHelper = scope.a(
                null,
                SuspendingFlagChecker::class,
                null
            ) as SuspendingFlagChecker,
            analyticsTracker = scope.a(
                EvaluationParamsLambda(parameters2),
                VinAnalyticsTracker::class,
                null
            ) as VinAnalyticsTracker
        )
    }
}
