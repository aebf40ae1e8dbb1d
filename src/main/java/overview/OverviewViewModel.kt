package overview

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.report.action.PriceAction
import app.status.CaseStatus
import app.util3.EvaluationParams
import feedbackinput.FeedbackInputData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import overview2.OverviewItem
import overviewusecases.OverviewActionsUseCase
import overviewusecases.OverviewDataUseCase

/** The PI overview's state: the price actions the inspection's status allows, and its status (null until read). */
data class OverviewState(
    val actions: List<PriceAction> = emptyList(),
    val status: CaseStatus? = null,
)

/** What the overview screen and its fragment send the view model. */
sealed interface OverviewAction
/** The fragment has handled the last navigation. */
object ScreenOpened : OverviewAction
/** The section screen that the overview opened has closed. */
object OverviewItemClosed : OverviewAction

/** Where the overview sends the user: the fragment opens each. */
sealed interface OverviewNavigation
data class OpenFeedback(val input: FeedbackInputData) : OverviewNavigation
data class OpenItem(val item: OverviewItem) : OverviewNavigation
data class ShowMessage(val message: String) : OverviewNavigation
object Close : OverviewNavigation
/** The guaranteed price's reject dialog. */
object OpenRejectGp : OverviewNavigation

/**
 * The PI overview: reads the stored inspection's status (its screen, app.overview's StatusNavigation, shows that
 * status's screen), opens the section the user picks, and passes on what the screens it hosts ask of it (through the
 * overview's event holder).
 */
class OverviewViewModel(
    val evaluationParams: EvaluationParams,
    val dataUseCase: OverviewDataUseCase,
    val actionsUseCase: OverviewActionsUseCase,
) : StateViewModel<OverviewState, OverviewAction, OverviewNavigation>(OverviewState()) {

    val navigationFlow: Flow<OverviewNavigation> get() = navigationFlow().filterNotNull()

    private var loading: Job? = null

    init {
        actions.onEach { action ->
            when (action) {
                ScreenOpened -> navigation.value = null
                OverviewItemClosed -> load()
            }
        }.launchIn(viewModelScope)
        actionsUseCase.produce().onEach(::navigate).launchIn(viewModelScope)
        load()
    }

    /** (Re)reads the overview's data; a later read replaces the running one. */
    private fun load() {
        loading?.cancel()
        loading = viewModelScope.launch {
            collectAndReduce(dataUseCase.produce(evaluationParams)) { state, data -> data }
        }
    }
}
