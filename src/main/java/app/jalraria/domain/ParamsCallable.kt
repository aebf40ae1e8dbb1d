/*
 * Callable that ignores its params and always returns BidState.Idle.
 */
package app.jalraria.domain

import auction.state.BidParams
import auction.state.BidState
import java.util.concurrent.Callable

class ParamsCallable(private val params: BidParams) : Callable<BidState> {
  override fun call(): BidState {
    return BidState.Idle
  }
}
