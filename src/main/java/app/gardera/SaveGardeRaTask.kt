/*
 * Executor task that passes the given items to the repository's submit rather than save.
 */
package app.gardera

import app.domain.ExecutorTask
import belnovik.GardeRaApi
import belnovik.GardeRaSaveParams
import java.util.concurrent.Executor

class SaveGardeRaTask(
  val repository: GardeRaApi,
  executor: Executor
) : ExecutorTask<GardeRaSaveParams>(executor) {

  override fun process(params: GardeRaSaveParams) {
    repository.submit(params)
  }
}
