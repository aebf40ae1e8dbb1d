/*
 * Closes the overview by sending a Dismissed event to the navigator; it changes no view state and
 * ignores the scope it receives.
 */
package app.trade.ui

import app.overview.OverviewEventHolder
import kotlinx.coroutines.CoroutineScope

class NavigateToEvaluationListLambda(
  private val viewModel: PiGivenViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.overviewNavigator.send(OverviewEventHolder.Dismissed)
  }
}
