package overview

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.report.action.PriceAction
import app.util3.EvaluationParams
import feedbackinput.FeedbackInputData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import overview2.OverviewItem
import overview2.OverviewSection
import overviewusecases.OverviewActionsUseCase
import overviewusecases.OverviewDataUseCase

/** The PI overview's state: the inspection's sections and the price actions its status allows. */
data class OverviewState(
    val sections: List<OverviewSection> = emptyList(),
    val actions: List<PriceAction> = emptyList(),
)

/** What the overview screen and its fragment send the view model. */
sealed interface OverviewAction
/** The fragment has handled the last navigation. */
object ScreenOpened : OverviewAction
/** The section screen that the overview opened has closed. */
object OverviewItemClosed : OverviewAction
data class SectionSelected(val section: OverviewSection) : OverviewAction

/** Where the overview sends the user: the fragment opens each. */
sealed interface OverviewNavigation
data class OpenFeedback(val input: FeedbackInputData) : OverviewNavigation
data class OpenItem(val item: OverviewItem) : OverviewNavigation
data class ShowMessage(val message: String) : OverviewNavigation
object Close : OverviewNavigation
/** The guaranteed price's reject dialog. */
object OpenRejectGp : OverviewNavigation

/**
 * The PI overview: lists the stored inspection's sections, opens the one the user picks, and passes on what the
 * screens it hosts ask of it (through the overview's event holder).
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
                is SectionSelected -> navigate(OpenItem(OverviewItem(action.section, null)))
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
