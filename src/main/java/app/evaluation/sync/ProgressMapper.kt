/*
 * Builds an overview state from a progress state, carrying over only its progress value.
 */
package app.evaluation.sync

import app.feature.overview.OverviewDataState
import app.feature.overview.OverviewProgressDataState

object ProgressMapper : Function1<OverviewProgressDataState, OverviewDataState> {
    override fun invoke(progressState: OverviewProgressDataState): OverviewDataState {
        return OverviewDataState(
            progressState.progress
        )
    }
}
