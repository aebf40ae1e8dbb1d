/*
 * Turns bid params into an RxJava stream whose callable runs once per subscription and emits a
 * single BidState.
 */
package app.jalraria.domain

import auction.state.BidConverter
import auction.state.BidParams
import auction.state.BidState
import io.reactivex.internal.operators.observable.ObservableFromCallable

class JalraRiaRepositoryImpl : BidConverter {
  override fun convert(params: BidParams): ObservableFromCallable<BidState> {
    return ObservableFromCallable(ParamsCallable(params))
  }
}
