/*
 * Dispatches AuctionRunningAction to the view model whenever a collected state equals o3_2.Hidden;
 * every other state is ignored.
 */
package app.solveno

import l1.o3_2

internal class HiddenStateCollector(private val viewModel: SolveNoViewModel) : suspend (o3_2) -> Unit {
  override suspend fun invoke(state: o3_2) {
    if (state == o3_2.Hidden) viewModel.dispatchAction(AuctionRunningAction)
  }
}
