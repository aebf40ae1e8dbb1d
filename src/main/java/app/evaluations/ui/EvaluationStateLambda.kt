/*
 * A function object that maps each SuggestionsState through the view model's
 * searchSuggestionViewStateMapper. It then assigns the result to liveState.value, replacing the
 * previous state.
 */
package app.evaluations.ui

import app.search.SuggestionsState
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel

class EvaluationStateLambda(private val viewModel: CarEvaluationsViewModel) :
    (SuggestionsState) -> Unit {
    override fun invoke(it: SuggestionsState) {
        viewModel.liveState.value =
            viewModel.searchSuggestionViewStateMapper.map(it)
    }
}
