package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import analytics2.EventSender
import android.view.View
import app.domain.ExecutorTask
import app.navigation5.PiOverviewDestination
import app.tracking7.BaseTrackerHolder
import app.ui.compose.ClickBinder
import features.FeatureFlags

/*
 * The members the car info tab calls under other names than they stand.
 */

/** The holder's event sender (`trackers.tracker`). */
internal val BaseTrackerHolder.tracker: EventSender get() = baseTracker

/** Runs [action] on the view's clicks (ClickBinder.bind). */
internal fun ClickBinder.onClick(view: View, action: (View) -> Unit) = bind(view, action)

/** Whether a page follows [destination] in the car information's pages (the navigator's canHandle). */
internal fun Lazy<FeatureFlags>.isFeatureFlagEnabled(destination: PiOverviewDestination): Boolean = value.canHandle(destination)

/** The rows of the loaded state (its list). */
internal val CarInfoState.Success.cars get() = list

/** Runs the task with [params] on its executor (execute). */
internal operator fun <P> ExecutorTask<P>.invoke(params: P) = execute(params)
