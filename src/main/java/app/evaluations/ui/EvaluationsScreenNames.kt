package app.evaluations.ui

import analytics2.EventSender
import app.user.data.UserStore
import com.brisavia.purchaseapp.commonui.view.EvaSearchView
import evaluation.EvaluationListHint
import evaluation2.EvaluationFilterGroup
import evaluation2.EvaluationFilterStore

/*
 * The evaluations screen's helpers read these members under other names than their classes declare.
 */

/** The hint built by its id and message key (EvaluationListHint's id). */
fun EvaluationListHint(hintId: Int, messageTk: String) = evaluation.EvaluationListHint(hintId, messageTk)

val EvaluationListHint.hintId: Int get() = id

/** The active filter group; with none active, a group that selects no status. */
val EvaluationFilterStore.filters: EvaluationFilterGroup get() = getFilters() ?: EvaluationFilterGroup("", null, emptyList())

val EvaluationFilterGroup.statuses get() = selectedStatus

/** The archive hint counts as dismissed once it was marked shown. */
fun UserStore.isArchiveHintDismissed() = archiveHintShown

fun UserStore.isUnarchiveHintDismissed() = unarchiveHintShown

fun UserStore.setArchiveHintDismissed() = markArchiveHintShown()

fun UserStore.setUnarchiveHintDismissed() = markUnarchiveHintShown()

/** The event sender that the tracking holders hold. */
val ConfirmTrackingHolder.tracker: EventSender get() = baseTracker

val ConfirmTrackingHolder.analytics: EventSender get() = baseTracker

fun EventSender.sendEvent(name: String, params: HashMap<String, String>) = track(name, params)

fun EventSender.trackEvent(name: String) = track(name)

/** The confirmation dialog's texts (translation keys), as the screen's content reads them. */
val ConfirmEvaluationAction.title: String get() = titleTk

val ConfirmEvaluationAction.message: String get() = messageTk

val ConfirmEvaluationAction.confirmLabel: String get() = actionTk

/** The search bar's query (EvaSearchView.getQuery), as the suggestions' listener reads it. */
val EvaSearchView.query: String get() = getQuery()

/** The archive dialog's message (its confirm action) under the name the clearing coroutine (ClearStateCoroutine) sets. */
val com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel.mutableMessage
    get() = mutableConfirmAction
