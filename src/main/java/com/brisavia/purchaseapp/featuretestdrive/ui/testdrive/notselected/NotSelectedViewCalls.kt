package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected

import app.base.BaseViewModel
import app.base.LiveState
import app.base.UiMarker
import app.testdrive.tracking.InspectionContext
import analytics2.EventSender
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import io.reactivex.Observable

/*
 * Members that the not-selected test-drive page calls under other names than their classes declare.
 */

/** Subscribes to [source] (worked off the main thread, delivered on it), handing each value to [onNext]. */
internal fun <T : Any> BaseViewModel<*>.makeRequest(source: Observable<T>, onNext: (T) -> Unit) =
    subscribeTo(source, onNext)

/** The view model's state, which the page renders. */
internal val BaseViewModel<UiMarker>.liveData: LiveState<UiMarker> get() = liveState

/** The answer given, DEFAULT while none is. */
internal val InspectionYesNoView.state: AnswerOption get() = getState()

/** The sender the tracker's events go through. */
internal val InspectionContext.analytics: EventSender get() = baseTracker
