package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.auction2.FenvoVioUseCase
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.notification.NotificationPermissionStore
import app.purchase.session.PreferencesHolder
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendFunction2

/**
 * View model definition creating [CarSummaryViewModel] with its dependencies resolved from the scope.
 */
internal val SummaryViewModelFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> CarSummaryViewModel = {
    CarSummaryViewModel(
        get(ObservableUseCase::class, org.koin.core.qualifier.named("SummaryUseCase"), null),
        get(ObservableUseCase::class, org.koin.core.qualifier.named("RoutingSubscribeSummaryUseCase"), null),
        get(ObservableUseCase::class, org.koin.core.qualifier.named("SubmitSummaryUseCase"), null),
        get(SuspendFunction2::class, org.koin.core.qualifier.named("NAME_VOLVO_AUCTION_SUBMIT_USE_CASE"), null),
        get(StateMapper::class, org.koin.core.qualifier.TypeQualifier(DataStateToViewStateMapper::class), null),
        get(CarSummaryCommandHandler::class, null, null),
        get(ExecutorTask::class, org.koin.core.qualifier.named("TriggerInAppReviewUseCase"), null),
        get(ParamSuspendProducer::class, org.koin.core.qualifier.named("VolvoJaldeBexUseCase"), null),
        get(SuspendFunction2::class, org.koin.core.qualifier.named("RequestPriviVioUseCase"), null),
        get(NotificationPermissionStore::class, null, null),
        get(FenvoVioUseCase::class, null, null),
        get(PreferencesHolder::class, null, null),
        get(androidx.lifecycle.SavedStateHandle::class, null, null),
    )
}
