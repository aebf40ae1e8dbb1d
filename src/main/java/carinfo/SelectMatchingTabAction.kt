/*
 * On a Show navigation action, finds the first tab whose item position equals the destination and
 * selects that item through the view model; a null or other action, or no match, does nothing.
 */
package carinfo

import app.navigation.NavAction
import app.navigation.Show

/**
 * Selects the tab item matching the navigation action.
 */
class SelectMatchingTabAction(
    private val viewModel: CarInfoHostViewModel,
) {

    suspend operator fun invoke(event: NavAction?) {
        if (event is Show) {
            val destination = event.destination

            val currentState = viewModel.stateFlow().value
            val matchingTabItem = currentState.tabs
                .firstOrNull { state -> state.item.position == destination }

            if (matchingTabItem != null) {
                viewModel.selectEvaluationItem(matchingTabItem.item)
            }
        }
    }
}
