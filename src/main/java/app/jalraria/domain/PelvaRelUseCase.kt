/*
 * Use case whose stream is whatever the repository's convert returns for the params; the executor
 * is handed unchanged to the ObservableUseCase base.
 */
package app.jalraria.domain

import app.domain.ObservableUseCase
import auction.state.BidConverter
import auction.state.BidParams
import auction.state.BidState
import io.reactivex.Observable
import java.util.concurrent.Executor

class PelvaRelUseCase(val repository: BidConverter, threadExecutor: Executor) :
    ObservableUseCase<BidParams, BidState>(threadExecutor) {

  override fun buildObservable(params: BidParams): Observable<BidState> {
    return repository.convert(params)
  }
}
