/*
 * Use case run on the given executor whose observable comes straight from the repository's fetch
 * for the same parameters.
 */
package app.gardera

import app.domain.ObservableUseCase
import io.reactivex.Observable
import belnovik.GardeRaApi
import belnovik.GardeRaDataState
import belnovik.GardeRaGetParams
import java.util.concurrent.Executor

class LoadGardeRaTask(
  val repository: GardeRaApi,
  executor: Executor
) : ObservableUseCase<GardeRaGetParams, GardeRaDataState>(executor) {

  override fun buildObservable(params: GardeRaGetParams): Observable<GardeRaDataState> {
    return repository.fetch(params)
  }
}
