/*
 * Wraps ElbeVoStore.deletePicture as an executor task. With MediaRepository, that call saves the
 * full entity built from the picture list in params.
 */
package app.inspection.media

import app.prirevio.ElbeVoStore
import app.obmelin.ElbeVoSaveParams
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class UpdateMediaUseCase(
    executor: Executor,
    private val repository: ElbeVoStore
) : ExecutorTask<ElbeVoSaveParams>(executor) {

    override fun process(params: ElbeVoSaveParams) {
        repository.deletePicture(params)
    }
}
