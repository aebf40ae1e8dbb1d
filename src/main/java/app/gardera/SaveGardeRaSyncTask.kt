/*
 * Executor task that stores the given items through the repository's save rather than submit.
 */
package app.gardera

import app.domain.ExecutorTask
import belnovik.GardeRaApi
import belnovik.GardeRaSaveParams
import java.util.concurrent.Executor

class SaveGardeRaSyncTask(
  val repository: GardeRaApi,
  executor: Executor
) : ExecutorTask<GardeRaSaveParams>(executor) {

  override fun process(params: GardeRaSaveParams) {
    repository.save(params)
  }
}
