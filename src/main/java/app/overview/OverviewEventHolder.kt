package app.overview

import feedback.model.FeedbackInput
import kotlinx.coroutines.flow.MutableSharedFlow
import overview2.OverviewItem

class OverviewEventHolder {

    // Receives the events passed to send()
    val events = MutableSharedFlow<OverviewEvent>()

    val secondaryEvents = MutableSharedFlow<OverviewResult>()

    /** Events emitted through [send]. */
    sealed interface OverviewEvent
    /**
     * Only send() writes to events; secondaryEvents has no producer in this class.
     */
    object Refresh : OverviewEvent
    object DismissOverview : OverviewEvent
    object Dismissed : OverviewEvent
    data class OpenOverviewItem(val item: OverviewItem) : OverviewEvent
    data class RequestFeedback(val feedbackInput: FeedbackInput) : OverviewEvent
    data class ShowError(val message: String) : OverviewEvent
    /** The guaranteed price is to be rejected: the overview opens the reject dialog. */
    object OpenRejectGp : OverviewEvent

    sealed interface OverviewResult
    data class OnOverviewItemClosed(val result: Int) : OverviewResult

    // The events and results under the names that app.overview.OverviewViewModel's collectors call them by.
    typealias OpenItem = OpenOverviewItem
    typealias ItemClosed = OnOverviewItemClosed

    /**
     * Suspends for as long as emit on the events channel suspends.
     */
    suspend fun send(event: OverviewEvent) {
        events.emit(event)
    }
}
