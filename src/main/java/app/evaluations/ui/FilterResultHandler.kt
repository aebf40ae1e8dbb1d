/*
 * Maps each RemoteSearchState through searchViewStateMapper and publishes the result directly as
 * the view model's live state.
 */
package app.evaluations.ui

import app.search.RemoteSearchState
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel

class FilterResultHandler(val viewModel: CarEvaluationsViewModel) :
    (RemoteSearchState) -> Unit {
    override fun invoke(remoteSearchState: RemoteSearchState) {
        viewModel.searchViewStateMapper.map(remoteSearchState)
            .also(viewModel.liveState::setValue)
    }
}
