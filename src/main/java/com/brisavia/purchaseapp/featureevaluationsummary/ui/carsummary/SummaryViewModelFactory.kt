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
val SummaryViewModelFactory: yi0.b_2.(vi0.a_2) -> CarSummaryViewModel = {
    CarSummaryViewModel(
        a(null, ObservableUseCase::class, i3.h_2.a("SummaryUseCase")),
        a(null, ObservableUseCase::class, i3.h_2.a("RoutingSubscribeSummaryUseCase")),
        a(null, ObservableUseCase::class, i3.h_2.a("SubmitSummaryUseCase")),
        a(null, ParamSuspendProducer::class, i3.h_2.a("NAME_VOLVO_AUCTION_SUBMIT_USE_CASE")),
        a(null, StateMapper::class, wi0.c_2(DataStateToViewStateMapper::class)),
        a(null, CarSummaryCommandHandler::class, null),
        a(null, ExecutorTask::class, i3.h_2.a("TriggerInAppReviewUseCase")),
        a(null, SuspendFunction2::class, i3.h_2.a("VolvoJaldeBexUseCase")),
        a(null, ParamSuspendProducer::class, i3.h_2.a("RequestPriviVioUseCase")),
        a(null, NotificationPermissionStore::class, null),
        a(null, PreferencesHolder::class, null),
        a(null, FenvoVioUseCase::class, null),
        a(null, androidx.lifecycle.o0_2::class, null),
    )
}
