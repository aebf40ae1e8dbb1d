package app.jalraria.domain

import auction.state.BidConverter
import auction.state.BidParams
import auction.state.BidState
import xf0.t_2

class JalraRiaRepositoryImpl : BidConverter {
  override fun convert(params: BidParams): t_2<BidState> {
    // Each call wraps a new callable, so the result is computed when the source runs.
    return t_2(ParamsCallable(params))
  }
}
