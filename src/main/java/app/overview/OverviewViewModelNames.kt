package app.overview

import analytics.InspectionOverviewAnalytics
import analytics2.EventSender
import app.domain.ExecutorTask
import app.evaluation2.SubmissionSyncUseCase
import app.report.action.OverviewScreenData
import app.util3.EvaluationParams
import feedback.model.FeedbackInput
import kotlinx.coroutines.flow.MutableSharedFlow
import overview2.OverviewItem

// The names that OverviewViewModel and its collectors (EventCollector, ErrorRetryCollector, ResultEffectCollector,
// OverviewLoader) call, under the names and forms they call them.

/** The model's navigation: the one-shot effects of UiEffect. */
typealias AdditionalInfoInteractor = UiEffect

/** The effects under the names the collectors navigate to. */
object CarInfoResult {
    fun Error(message: String): UiEffect = ShowErrorEffect(message)
    val CancelledPressed: UiEffect = NavigateBackEffect
    val CloseRequested: UiEffect = NavigateBackEffect
    fun FeedbackRequested(feedbackInput: FeedbackInput): UiEffect = RequestFeedbackEffect(feedbackInput)
    fun ItemOpened(item: OverviewItem): UiEffect = OpenOverviewItemEffect(item)
}

/** Each action the model is sent (EventCollector). */
internal suspend fun OverviewViewModel.handleEffects(event: OverviewEvent) = EventCollector(event, this)

/** The first load: as a retry, the inspection's update (OverviewLoader is Init's body). */
internal suspend fun OverviewLoader(viewModel: OverviewViewModel) = ErrorRetryCollector(viewModel)

internal val OverviewViewModel.params: EvaluationParams get() = evaluationParams

internal val OverviewViewModel.overviewUseCase: SubmissionSyncUseCase get() = updateInspectionUseCase

internal suspend fun SubmissionSyncUseCase.execute(params: EvaluationParams) = produce(params)

/** The event holder's results to the screens it hosts (an item's close). */
internal class OverviewResults(val events: MutableSharedFlow<OverviewEventHolder.OverviewResult>)

internal val OverviewViewModel.eventHolder get() = OverviewResults(overviewNavigator.secondaryEvents)

internal suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

internal val OverviewEvent.Close.popupId: Int get() = result

internal val OverviewEventHolder.OpenItem.popupId: OverviewItem get() = item

internal val OverviewEventHolder.RequestFeedback.url: FeedbackInput get() = feedbackInput

internal fun <P> ExecutorTask<P>.produce(params: P) = execute(params)

internal val InspectionOverviewAnalytics.tracker: EventSender get() = baseTracker

internal fun InspectionOverviewAnalytics.screenParams() = buildTrackingParams()

internal fun EventSender.logEvent(name: String, params: HashMap<String, String>) = track(name, params)

/** The state under the flag names the model sets. */
internal fun OverviewState.copy(isLoading: Boolean = loading, isError: Boolean = error, data: OverviewScreenData? = this.data) =
    copy(loading = isLoading, error = isError, data = data)

/** The first load's event (OverviewEvent.Init). */
object InitEvent : OverviewEvent
