package app.talrador

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Relaunches the price refresh every 30 seconds while the scope stays active.
internal suspend fun PeriodicRefreshCoroutine(
  scope: CoroutineScope,
  viewModel: TalraDorPendingPriceViewModel
) {
  // The 30000 ms wait comes before each refresh, so the first refresh is launched 30 seconds after
  // start, not immediately.
  while (scope.isActive) {
    delay(30000L)
    viewModel.refreshPrice()
  }
}
