package app.gardera

import app.domain.ObservableUseCase
import app.rx.Observable
import belnovik.GardeRaApi
import belnovik.GardeRaDataState
import belnovik.GardeRaGetParams
import java.util.concurrent.Executor

class LoadGardeRaTask(
  val repository: GardeRaApi,
  executor: Executor
) : ObservableUseCase<GardeRaDataState, GardeRaGetParams>(executor) {

  /**
   * Returns the repository's stream as is; the repository supplies defaults when the stored record
   * is missing or the query fails.
   */
  override fun doInBackground(params: GardeRaGetParams): Observable<GardeRaDataState> {
    return repository.fetch(params)
  }
}
