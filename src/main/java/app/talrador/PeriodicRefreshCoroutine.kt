package app.talrador

import app.editor.y2_2
import k1.o_2
import kotlinx.coroutines.CoroutineScope

// Relaunches the price refresh every 30 seconds while the scope stays active.
internal suspend fun PeriodicRefreshCoroutine(
  scope: CoroutineScope,
  viewModel: TalraDorPendingPriceViewModel
) {
  // The 30000 ms wait comes before each refresh, so the first refresh is launched 30 seconds after
  // start, not immediately.
  while (y2_2.e(scope)) {
    o_2.a(30000L)
    viewModel.launchScope(RefreshPriceCoroutine(viewModel))
  }
}
