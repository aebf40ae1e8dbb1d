/*
 * When invoked, sends a Refresh event through the view model's overview navigator.
 */
package app.trade.ui

import app.overview.OverviewEventHolder
import kotlinx.coroutines.CoroutineScope

class ConfirmRefreshLambda(
  private val viewModel: PiGivenViewModel
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.overviewNavigator.send(OverviewEventHolder.Refresh)
  }
}
