/*
 * Koin definition that builds the view model. It reads the inspection id from the parameters and
 * resolves every dependency from the scope. Three ExecutorTask and two ObservableUseCase slots
 * share raw types, so only the named qualifiers decide which binding fills each one. Swapping two
 * names would still compile but would wire, for example, save and confirm the wrong way round.
 * Only the analytics tracker is resolved with parameters; every other lookup passes null.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import qualifier.QualifierFactory

object ViewModelDefinition : Function2<Scope, ParametersHolder, CarStatusOtherInfoViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): CarStatusOtherInfoViewModel {
        // Destructuring takes the first parameter as an Int, so callers must pass the inspection
        // id first.
        val (inspectionId: Int) = params

        return CarStatusOtherInfoViewModel(
            getDataUseCase = scope.a(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("NAME_GET_CAR_STATUS_OTHER_INFO_USECASE")
            ),
            saveDataUseCase = scope.a(
                null,
                ExecutorTask::class,
                QualifierFactory.named("NAME_SAVE_CAR_STATUS_OTHER_INFO_USECASE")
            ),
            confirmDataUseCase = scope.a(
                null,
                ExecutorTask::class,
                QualifierFactory.named("NAME_CONFIRM_DATA_CAR_STATUS_OTHER_INFO_USECASE")
            ),
            validatorUseCase = scope.a(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("NAME_VALIDATE_DATA_CAR_STATUS_OTHER_INFO_USECASE")
            ),
            navigatorUseCase = scope.a(
                null,
                ExecutorTask::class,
                QualifierFactory.named("OverviewItemSendResult")
            ),
            stateMapper = scope.a(
                null,
                StateMapper::class,
                null
            ),
            stateReducer = scope.a(
                null,
                StateReducer::class,
                null
            ),
            validationStateMapper = scope.a(
                null,
                OtherInfoHolder::class,
                null
            ),
            analyticsTracker = scope.a(
                IdParamLambda(inspectionId),
                AnalyticsTracker::class,
                null
            ),
            savedStateHandle = scope.a(
                null,
                SavedStateHandle::class,
                null
            )
        )
    }
}
