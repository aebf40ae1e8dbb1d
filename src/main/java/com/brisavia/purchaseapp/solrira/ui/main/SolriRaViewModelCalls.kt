package com.brisavia.purchaseapp.solrira.ui.main

import app.evaluation.sync.InspectionDialogs
import app.notification.NotificationPermissionDataState
import app.usecase.SuspendProducer
import app.usecase.UseCase
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import kotlinx.coroutines.flow.Flow
import overview.progress.ProgressActionListener

// The members that the overview's view model and its helpers call under other names than the classes
// declare them.

/** The reducer's back reference (its presenter), which the view model sets to itself. */
internal var OverviewReducer.viewModel: ProgressActionListener?
    get() = presenter
    set(value) {
        presenter = value
    }

/** The duplicate-VIN check's related car. */
internal val InspectionDialogs.UseCaseResult.carData: CarInfoData?
    get() = data

/** Whether the system lets the app show notifications. */
internal val NotificationPermissionDataState.isGranted: Boolean
    get() = isNotificationEnable

/** Runs a use case with its params. */
internal suspend operator fun <P> UseCase<in P>.invoke(params: P) = execute(params)

/** The producer's value as a flow. */
internal operator fun <R> SuspendProducer<R>.invoke(): Flow<R> = asFlow()

/** The VIN filter's check: whether the car is one the user may view. */
internal suspend fun app.di.modules4.BrivaVikFilter.isAllowed(carData: CarInfoData?): Boolean = produce(carData)

/** Clears the submit's countdown. */
internal fun app.util3.CountdownTimer.reset() = stop()

/** The producer's value for the given params. */
internal suspend fun <P, R> app.usecase.ParamSuspendProducer<P, R>.execute(params: P): R = produce(params)
