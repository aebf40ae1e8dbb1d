package overviewusecases

import app.domain.ExecutorTask
import app.overview.OverviewEventHolder
import app.params.InspectionUpdateParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import overview.Close
import overview.OpenFeedback
import overview.OpenItem
import overview.OpenRejectGp
import overview.OverviewNavigation
import overview.ShowMessage

/**
 * What the screens that the PI overview hosts ask of it (sent through the overview's event holder), as the
 * overview's navigation: leave the overview, open a section, ask for feedback, show a message. A refresh goes to the
 * evaluation host ([hostInspectionUpdateUseCase], "SendUpdateInspectionUseCase"), which fetches the inspection again,
 * stores it and opens the overview of its new state.
 */
class OverviewActionsUseCase(
    private val navigator: OverviewEventHolder,
    private val hostInspectionUpdateUseCase: ExecutorTask<InspectionUpdateParams>,
) {

    fun produce(): Flow<OverviewNavigation> = navigator.events.mapNotNull { event ->
        when (event) {
            OverviewEventHolder.Dismissed, OverviewEventHolder.DismissOverview -> Close
            is OverviewEventHolder.OpenOverviewItem -> OpenItem(event.item)
            is OverviewEventHolder.RequestFeedback -> OpenFeedback(event.feedbackInput)
            is OverviewEventHolder.ShowError -> ShowMessage(event.message)
            OverviewEventHolder.Refresh -> null.also { hostInspectionUpdateUseCase.execute(InspectionUpdateParams) }
            OverviewEventHolder.OpenRejectGp -> OpenRejectGp
        }
    }
}
