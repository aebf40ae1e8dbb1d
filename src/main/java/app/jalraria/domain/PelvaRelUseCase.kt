package app.jalraria.domain

import app.domain.ObservableUseCase
import auction.state.BidConverter
import auction.state.BidParams
import auction.state.BidState
import lf0.l_2
import java.util.concurrent.Executor

class PelvaRelUseCase(val repository: BidConverter, threadExecutor: Executor) :
    ObservableUseCase<BidParams>(threadExecutor) {

  /**
   * Delegates straight to the converter; scheduling on the executor is left to the base class.
   */
  override fun buildObservable2(params: BidParams): l_2<BidState> {
    return repository.convert(params)
  }
}
